/*
 * Holds the arguments of one DfpBannersPagerView call so the same call can be replayed. When
 * invoked with a composer, it re-runs DfpBannersPagerView with the captured state, callbacks,
 * modifiers and padding.
 */
package app.ads.banner;

import app.analytics.events.BannerEvent;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BannerGroupContent implements oj1.p_2 {
    public final BannerViewState $bannerSlots;
    public final oj1.l_2 $onBannerClick;
    public final oj1.p_2 $itemContent;
    public final BannerEvent.SelectBannerSubFeature $contentModifier;
    public final androidx.compose.ui.e_2 $modifier;
    public final androidx.compose.ui.e_2 $bannerIndex;
    public final p0.j_2 $changedFlags;
    public final int $changedFlags1;
    public final int $slotContent;

    public BannerGroupContent(BannerViewState bannerViewState, oj1.l_2 onBannerClick, oj1.p_2 function2, BannerEvent.SelectBannerSubFeature selectBannerSubFeature, androidx.compose.ui.e_2 modifier, androidx.compose.ui.e_2 modifier2, p0.j_2 pagerPadding, int contentPadding, int changed) {
        this.$bannerSlots = bannerViewState;
        this.$onBannerClick = onBannerClick;
        this.$itemContent = function2;
        this.$contentModifier = selectBannerSubFeature;
        this.$modifier = modifier;
        this.$bannerIndex = modifier2;
        this.$changedFlags = pagerPadding;
        this.$changedFlags1 = contentPadding;
        this.$slotContent = changed;
    }

    @Override
    public final Object v(Object composer, Object i) {
        n1.j_2 $composer = (n1.j_2) composer;
        // Despite its name, $changedFlags holds the p0.j_2 value passed seventh, while
        // $changedFlags1 is the int that gets its low bit set and goes through updateChangedFlags.
        // $slotContent is passed unchanged as the final argument.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags1 | 1);
        DfpBannersPagerViewKt.DfpBannersPagerView(this.$bannerSlots, this.$onBannerClick, this.$itemContent, this.$contentModifier, this.$modifier, this.$bannerIndex, this.$changedFlags, $composer, changed1, this.$slotContent);
        return Unit.INSTANCE;
    }
}
