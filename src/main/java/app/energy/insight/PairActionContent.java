/*
 * Runs one of two composable calls picked by the variant passed at construction, forwarding the
 * stored pair, the callback and flags made from mask with bit 1 set. Variant 0 calls Content on an
 * EnergyInsightEffects with a view state. Any other variant shows BannerContent for an
 * inspirational banner with a modifier.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import energy.insights.presentation.ViewState;
import textutil.ComposeUtils;
import app.ads.banner.BannerViewState;
import bannerui.BannerContent;
import kotlin.Unit;

public final class PairActionContent implements Function2 {
    public final int variant;
    public final Function1 onAction;
    public final int mask;
    public final Object first;
    public final Object second;

    /**
     * The variant is the last argument and the mask the one before it, so mixing them up changes
     * both the branch taken and the flags.
     */
    public PairActionContent(Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.onAction = function1;
        this.mask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts first and second to its own types, so the constructor arguments must
        // match the types the chosen variant expects.
        switch (this.variant) {
            case 0:
                EnergyInsightEffects energyInsightEffects = (EnergyInsightEffects) this.first;
                ViewState viewState = (ViewState) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches ignore the int given to invoke and derive their flags only from
                // the stored mask, for example a mask of 0 gives updateChangedFlags(1).
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.mask | 1);
                energyInsightEffects.Content(viewState, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                BannerViewState.Inspirational inspirationalBannerViewState = (BannerViewState.Inspirational) this.first;
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.mask | 1);
                BannerContent.Content(inspirationalBannerViewState, modifier, this.onAction, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
