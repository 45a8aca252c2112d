// Stand-in for androidx.core.view.NestedScrollingChild (AndroidX core, not served): the app only tests views for it.
package androidx.core.view;

public interface NestedScrollingChild {
}
