/*
 * End-of-drag callback that feeds the last touch event into the drag state, then computes a fling
 * velocity for both axes from the view configuration's maximum fling velocity. It then resets both
 * axis animations and velocities and the drag position, and offers a Fling result on the view
 * model's channel when one exists. The reset leaves the DragState ready for the next gesture.
 */
package app.state;

import com.google.android.gms.internal.ads.hn2;
import com.google.android.gms.internal.ads.wz0_2;

import app.functional.FlingUtils;
import app.layout.util.Velocity;
import kotlin.jvm.functions.Function1;
import app.touch.TouchEvent;
import app.touch.ViewConfigProvider;
import app.waiters.ChannelOps;

import tracking.AxisState;
import tracking.DragState;

import preconditions.Require;

import kotlin.Unit;

public final class FlingHandler implements Function1 {
    public final DragState dragState;
    public final ViewConfigProvider velocityTracker;
    public final ScrollViewModel position;

    public FlingHandler(DragState dragState, ViewConfigProvider velocityTracker, ScrollViewModel position) {
        this.dragState = dragState;
        this.velocityTracker = velocityTracker;
        this.position = position;
    }

    @Override
    public final Object invoke(Object event) {
        DragState state = this.dragState;
        AxisState yAxis = state.yAxis;
        AxisState xAxis = state.xAxis;
        // A position of 0 is passed here, where the drag callback passes its accumulated offset.
        wz0_2.c(state, (TouchEvent) event, 0L);
        float max = velocityTracker.getViewConfiguration().maximumFlingVelocity();
        // The same maximum is packed into both the x and y parts of the velocity.
        long maxVelocity = hn2.c(max, max);
        // Both parts must be strictly greater than zero; zero, a negative value or NaN fails the
        // test and the formatted value is passed to Require.require.
        if (!(Velocity.x(maxVelocity) > 0.0f && Velocity.y(maxVelocity) > 0.0f)) {
            Require.require("maximumVelocity should be a positive value. You specified=" + Velocity.describe(maxVelocity));
        }
        // Each axis computes its own fling value from its matching maximum part, and the two are
        // packed into one velocity.
        long fling = hn2.c(xAxis.computeFling(Velocity.x(maxVelocity)), yAxis.computeFling(Velocity.y(maxVelocity)));
        // The fling is read above before the axes are reset here; the resets zero the values it
        // depends on.
        FlingUtils.reset(xAxis.animation, null);
        xAxis.velocity = 0;
        FlingUtils.reset(yAxis.animation, null);
        yAxis.velocity = 0;
        state.position = 0;
        ChannelOps channel = position.channel;
        if (channel != null) {
            FlingDefaults.Companion companion = FlingDefaults.Companion;
            // NaN parts become 0, so the channel gets no NaN; e.g. a fling of (NaN, 120) is sent
            // as (0, 120).
            long fallback = hn2.c(
                    Float.isNaN(Velocity.x(fling)) ? 0.0f : Velocity.x(fling),
                    Float.isNaN(Velocity.y(fling)) ? 0.0f : Velocity.y(fling));
            channel.offerValue(new ResultKt.Fling(fallback));
        }
        return Unit.INSTANCE;
    }
}
