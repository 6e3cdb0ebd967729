/*
 * Redraws StaticBannerKt.StaticBanner for a banner with no link on recomposition. It reuses the
 * banner, click callback, modifier and changed flags captured from the first call.
 */
package app.brinotra;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.banners.model.MarketingBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry point for a banner without a link.
 */
public final class ItemSlotLambda implements Function2 {
    public final MarketingBanner.Static banner;
    /**
     * This two-argument click callback is handed unchanged to StaticBanner.
     */
    public final Function2 onClick;
    public final Modifier modifier;
    /**
     * These are the flags of the first call, so a captured 4, for example, becomes 5 once invoke
     * sets bit 0.
     */
    public final int changed;

    public ItemSlotLambda(MarketingBanner.Static banner, Function2 onClick, Modifier modifier, int changed) {
        this.banner = banner;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 marks this call as a forced recomposition before updateChangedFlags adjusts the mask.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        StaticBannerKt.StaticBanner(banner, onClick, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
