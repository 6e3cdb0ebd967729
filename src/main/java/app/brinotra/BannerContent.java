package app.brinotra;

import androidx.compose.runtime.Composer;
import app.banners.model.MarketingBanner;
import app.banners.style.BannerStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry point for a single scrollable banner.
 */
public final class BannerContent implements Function2 {
    public final MarketingBanner banner;
    public final BannerStyle style;
    public final Function2 onClick;
    public final Function1 onEvent;

    /**
     * The changed parameter is not kept; invoke derives its flags from a constant instead.
     */
    public BannerContent(MarketingBanner banner, BannerStyle style, Function2 onClick, Function1 onEvent, int changed) {
        this.banner = banner;
        this.style = style;
        this.onClick = onClick;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose rebuilds this banner through this entry point, passing the captured banner,
        // style and both callbacks unchanged to ScrollableBannerContent.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are built from the constant 1, with bit 0 set, and not from the incoming
        // second argument, whose Integer cast above only checks its type.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        BrinoTraKt.ScrollableBannerContent(banner, style, this.onClick, onEvent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
