/*
 * Redraws LinkBannerKt.LinkBanner on recomposition. It reuses the link banner, click callback,
 * page event callback, modifier and changed flags captured from the first call.
 */
package app.brinotra;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.banners.model.MarketingBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry point for a link banner.
 */
public final class LinkSlotLambda implements Function2 {
    public final MarketingBanner.Link link;
    public final Function2 onClick;
    /**
     * This callback is handed unchanged to LinkBanner along with the click callback.
     */
    public final Function1 onPageEvent;
    public final Modifier modifier;
    public final int changed;

    public LinkSlotLambda(MarketingBanner.Link link, Function2 onClick, Function1 onPageEvent, Modifier modifier, int changed) {
        this.link = link;
        this.onClick = onClick;
        this.onPageEvent = onPageEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With bit 0 set, a captured 0 becomes 1, the same value BannerContent passes.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LinkBannerKt.LinkBanner(link, onClick, this.onPageEvent, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
