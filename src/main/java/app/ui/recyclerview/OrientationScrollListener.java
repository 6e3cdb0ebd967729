/*
 * Scroll listener that sets cancelOnIntercept on the OrientationAwareRecyclerView given at
 * construction each time the scroll state changes. The RecyclerView argument of
 * onScrollStateChanged is never read, so only the stored view's flag is updated.
 */
package app.ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import eu.telmetix.designsystem.components.recyclerview.OrientationAwareRecyclerView;

public final class OrientationScrollListener extends RecyclerView.OnScrollListener {
    public final OrientationAwareRecyclerView recyclerView;

    public OrientationScrollListener(OrientationAwareRecyclerView orientationAwareRecyclerView) {
        this.recyclerView = orientationAwareRecyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Any state other than idle means a scroll is in progress.
        this.recyclerView.cancelOnIntercept = i != 0;
    }
}
