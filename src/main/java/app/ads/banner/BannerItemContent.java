/*
 * Captures the arguments of one AndroidBannerView call and replays it with a given composer. It
 * forwards the ad banner, size, listener, two position values, sub feature, modifier and click
 * callback in the order they were stored.
 */
package app.ads.banner;

import app.analytics.events.BannerEvent;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BannerItemContent implements oj1.p_2 {
    public final BannerItem.AdManager $banner;
    public final te.g_2 $adSize;
    public final DfpBannerEventHandler $adListener;
    public final int $slotCount;
    public final int $onEvent;
    public final BannerEvent.SelectBannerSubFeature $bannerIndex;
    public final androidx.compose.ui.e_2 $slotContent;
    public final oj1.l_2 $modifier;
    public final int $changedFlags;

    public BannerItemContent(BannerItem.AdManager adBannerItem, te.g_2 adSize, DfpBannerEventHandler dfpBannerEventHandler, int i, int i2, BannerEvent.SelectBannerSubFeature selectBannerSubFeature, androidx.compose.ui.e_2 modifier, oj1.l_2 function1, int i3) {
        this.$banner = adBannerItem;
        this.$adSize = adSize;
        this.$adListener = dfpBannerEventHandler;
        this.$slotCount = i;
        this.$onEvent = i2;
        this.$bannerIndex = selectBannerSubFeature;
        this.$slotContent = modifier;
        this.$modifier = function1;
        this.$changedFlags = i3;
    }

    @Override
    public final Object v(Object composer, Object i) {
        n1.j_2 $composer = (n1.j_2) composer;
        // Setting the low bit of the stored flags before updateChangedFlags marks the replayed
        // call as forced, per Compose's changed-flag convention; the second invocation argument is
        // not read.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        DfpBannersPagerViewKt.AndroidBannerView(this.$banner, this.$adSize, this.$adListener, this.$slotCount, this.$onEvent, this.$bannerIndex, this.$slotContent, this.$modifier, $composer, changed1);
        return Unit.INSTANCE;
    }
}
