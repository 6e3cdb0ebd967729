/*
 * Empty implementation of NestedScrollView.d_2 that adds no members or behaviour.
 */
package app.motion;

public final class NoOpScrollListener implements androidx.core.widget.NestedScrollView.d_2 {
}
