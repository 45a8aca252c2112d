/*
 * Declares three no-argument lifecycle callbacks: resume, pause and destroy.
 */
package unnamed;

public interface AdLifecycle {
    void resume();

    void pause();

    void destroy();

}
