/*
 * RecyclerView that intercepts a drag only when its layout manager can scroll along the axis the
 * finger has moved on most, so its children keep touches along the other axis. A down event stores
 * its start point in downX and downY, and later move events measure their distance from it. The
 * constructor also attaches an OrientationScrollListener that is handed this view.
 */
package eu.telmetix.designsystem.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.recyclerview.OrientationScrollListener;

public class OrientationAwareRecyclerView extends RecyclerView {
    public float downX = 0.0f;
    public float downY = 0.0f;
    /**
     * When true, each down event is copied with MotionEvent.obtain and given to the base class as
     * action 1 (ACTION_UP) instead.
     */
    public boolean cancelOnIntercept = false;

    public OrientationAwareRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        addOnScrollListener(new OrientationScrollListener(this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager there is no axis to test, so the base behaviour applies.
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int actionMasked = motionEvent.getActionMasked();
        boolean canScroll = true;
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; every other action leaves canScroll true and goes
        // to the base class.
        if (actionMasked != 0) {
            if (actionMasked == 2) {
                // On a move, intercept only if the layout manager scrolls along the dominant drag axis
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // A tie counts as horizontal, e.g. dx 5 and dy 5 checks canScrollHorizontally().
                if (Math.abs(y - this.downY) > Math.abs(x - this.downX)) {
                    // For example, a down at (50, 100) and a move to (60, 130) give dy 30 against
                    // dx 10, so only vertical scrolling is checked.
                    canScroll = layoutManager.canScrollVertically();
                } else {
                    canScroll = layoutManager.canScrollHorizontally();
                }
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            if (this.cancelOnIntercept) {
                MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
                motionEventObtain.setAction(1);
                return super.onInterceptTouchEvent(motionEventObtain);
            }
        }
        // Returning false leaves the event with the child views.
        if (!canScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
