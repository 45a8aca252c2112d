// Stand-in for androidx.core.view.NestedScrollingParent (AndroidX core, not served): the app only tests views for it.
package androidx.core.view;

public interface NestedScrollingParent {
}
