/*
 * Drag callback that compares the value from consumeScroll(0) with the one seen on the previous
 * call and adds any difference to the view model's accumulated offset. It then feeds the touch
 * event and that accumulated offset into the drag state, and offers a Drag result with the packed
 * drag offset when the view model has a channel. The LongRef is the state carried between calls.
 */
package app.state;

import com.google.android.gms.internal.ads.wz0_2;

import kotlin.jvm.functions.Function2;

import jvm.LongRef;

import tracking.DragState;

import geometry.Offset;

import scrolling.ScrollStateKt;

import app.touch.TouchEvent;
import app.waiters.ChannelOps;

import kotlin.Unit;

public final class DragHandler implements Function2 {
    public final ScrollViewModel viewModel;
    public final LongRef scrollState;
    public final DragState dragState;

    public DragHandler(ScrollViewModel viewModel, LongRef scrollState, DragState dragState) {
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object event, Object offset) {
        long before = ScrollStateKt.scrollStateOf(viewModel).consumeScroll(0);
        // Only a changed value adds to accumulatedOffset; e.g. a previous value of 10 and a
        // current one of 15 add a delta of 5 through Offset.minus and Offset.plus.
        if (!Offset.isSame(before, scrollState.element)) {
            long delta = Offset.minus(before, scrollState.element);
            viewModel.accumulatedOffset = Offset.plus(viewModel.accumulatedOffset, delta);
        }
        // Stored on every call, changed or not, so the next call measures against this call's
        // value.
        scrollState.element = before;
        wz0_2.c(dragState, (TouchEvent) event, viewModel.accumulatedOffset);
        ChannelOps channel = viewModel.channel;
        if (channel != null) {
            channel.offerValue(new ResultKt.Drag(((Offset) offset).packedValue));
        }
        return Unit.INSTANCE;
    }
}
