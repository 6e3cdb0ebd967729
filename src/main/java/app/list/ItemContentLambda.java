/*
 * Composable lambda that renders an inspirational banner through
 * ArPhotoNavigationCommand.RenderInspirationalBanner. It passes the captured state, the event sink
 * and the received composer.
 */
package app.list;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ads.banner.BannerViewState;

import kotlin.Unit;

public final class ItemContentLambda implements Function2 {
    public final int $$changed;
    public final Function1 $eventSink;
    public final BannerViewState.InspirationalBannerViewState $itemState;

    public ItemContentLambda(BannerViewState.InspirationalBannerViewState inspirationalBannerViewState, Function1 function1, int i) {
        this.$itemState = inspirationalBannerViewState;
        this.$eventSink = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 1 on the stored $$changed value before updateChangedFlags marks the call as
        // forced when it is re-invoked.
        ArPhotoNavigationCommand.RenderInspirationalBanner(this.$itemState, this.$eventSink, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
