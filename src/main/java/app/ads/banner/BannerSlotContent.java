/*
 * Replays a BannerCard call for a single navigation banner with a given composer, passing the
 * stored banner, integer, click callback and modifier.
 */
package app.ads.banner;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BannerSlotContent implements oj1.p_2 {
    public final BannerItem.NavigationBannerItem $banner;
    public final int $bannerIndex;
    public final oj1.l_2 $onBannerClick;
    public final androidx.compose.ui.e_2 $modifier;

    public BannerSlotContent(BannerItem.NavigationBannerItem banner, int i, oj1.l_2 onBannerClick, androidx.compose.ui.e_2 modifier, int i2) {
        this.$banner = banner;
        this.$bannerIndex = i;
        this.$onBannerClick = onBannerClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object v(Object composer, Object i) {
        n1.j_2 $composer = (n1.j_2) composer;
        // The changed flags come from updateChangedFlags(1) alone; the constructor's last argument
        // is not stored, so it never affects them.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        DfpBannersPagerViewKt.BannerCard(this.$banner, this.$bannerIndex, this.$onBannerClick, this.$modifier, $composer, changed1);
        return Unit.INSTANCE;
    }
}
