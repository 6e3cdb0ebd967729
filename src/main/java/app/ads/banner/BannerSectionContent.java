/*
 * Replays a PrimaryBannerContent call for a big banner view state and its click callback with a
 * given composer.
 */
package app.ads.banner;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BannerSectionContent implements oj1.p_2 {
    public final BannerViewState.BigBannerViewState $section;
    public final oj1.l_2 $onBannerClick;
    public final int $changedFlags;

    public BannerSectionContent(BannerViewState.BigBannerViewState bigBannerViewState, oj1.l_2 function1, int i) {
        this.$section = bigBannerViewState;
        this.$onBannerClick = function1;
        this.$changedFlags = i;
    }

    @Override
    public final Object v(Object composer, Object i) {
        n1.j_2 $composer = (n1.j_2) composer;
        // Only the composer argument is read; the stored flags get their low bit set before
        // updateChangedFlags, so the replayed call is treated as forced.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        PrimaryBannerContentKt.PrimaryBannerContent(this.$section, this.$onBannerClick, $composer, changed1);
        return Unit.INSTANCE;
    }
}
