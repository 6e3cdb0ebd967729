/*
 * Builds a zero-argument action that passes an event derived from payload to callback and returns
 * Unit. Mode 0 wraps the content item's id in an OnItemClicked event; any other mode forwards the
 * payload itself.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import banners.NavigationBannerState.NavigationBannerItem;

import segmentable.EvmeTraState;
import segmentable.EvmeTraViewModel;

import kotlin.Unit;

/**
 * Mode 0 requires payload to be a EvmeTraState.Content, otherwise the cast throws;
 * other modes pass the payload as is.
 */
public final class ActionResult implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final Object payload;

    public ActionResult(int mode, Object payload, Function1 function1) {
        this.mode = mode;
        this.callback = function1;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EvmeTraState state = (EvmeTraState) this.payload;
                EvmeTraViewModel.OnItemClicked itemClicked = new EvmeTraViewModel.OnItemClicked(((EvmeTraState.Content) state).item.id);
                this.callback.invoke(itemClicked);
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 lands here, so the payload must be a
                // NavigationBannerItem or this cast throws ClassCastException.
                NavigationBannerItem navigationBannerItem = (NavigationBannerItem) this.payload;
                this.callback.invoke(navigationBannerItem);
                return Unit.INSTANCE;
        }
    }
}
