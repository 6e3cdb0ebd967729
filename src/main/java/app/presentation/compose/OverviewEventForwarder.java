/*
 * Forwards one event to its owner according to kind: a video click reaches a TextVideoBlockView's
 * optional callback, and a tap outside the cancel dialog becomes an order overview interaction.
 * Both paths return Unit, so it can sit behind OverviewEventConsumer.
 */
package app.presentation.compose;

import kotlin.jvm.functions.Function1;
import app.orders.cancel.CancelDialogEvents;

import eu.telmetix.designsystem.components.ComponentIntent;
import eu.telmetix.shop.presentation.order.OrderOverviewFragment;
import eu.telmetix.shop.presentation.order.OrderOverviewInteraction;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class OverviewEventForwarder implements Function1 {
    public final int kind;
    public final Object owner;

    public OverviewEventForwarder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TextVideoBlockView textVideoBlockView = (TextVideoBlockView) this.owner;
                ComponentIntent.VideoClicked videoClicked = (ComponentIntent.VideoClicked) arg;
                // With no onVideoClick set, the video id is ignored.
                Function1 onVideoClick = textVideoBlockView.onVideoClick;
                if (onVideoClick != null) {
                    onVideoClick.invoke(videoClicked.videoId);
                }
                return unit;
            default:
                CancelDialogEvents.Action.TappedOutside tappedOutside = (CancelDialogEvents.Action.TappedOutside) arg;
                KProperty<Object>[] delegates = OrderOverviewFragment.delegates;
                ((OrderOverviewFragment) this.owner).dispatchIntent(new OrderOverviewInteraction.CancelDialogTappingOutside(tappedOutside.dialogTag));
                return unit;
        }
    }
}
