/*
 * Stops the parent from intercepting a touch gesture on the view. When isTouchEnd reports that the
 * gesture has ended, it releases the parent and dispatches Unit to the owner's handler.
 */
package app.view3;

import android.view.MotionEvent;
import android.view.View;

import livechat.LiveChatStateMapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final TouchInterceptOwner owner;

    public TouchInterceptListener(TouchInterceptOwner touchInterceptOwner) {
        this.owner = touchInterceptOwner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if (LiveChatStateMapper.isTouchEnd(motionEvent)) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            this.owner.handler.dispatch(Unit.INSTANCE);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
