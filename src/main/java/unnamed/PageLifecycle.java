/*
 * Four callbacks for a page's create, destroy, pause and resume.
 */
package unnamed;

public interface PageLifecycle {

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();

}
