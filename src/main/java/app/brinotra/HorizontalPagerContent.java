/*
 * Supplies the body of each page in a horizontal pager. For each page index it takes the banner at
 * that index from the captured items and renders it with ScrollableBannerContent. Every page
 * shares one style and one pair of callbacks.
 */
package app.brinotra;

import androidx.compose.runtime.Composer;
import app.banners.model.MarketingBanner;
import app.banners.style.BannerStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import ui.lazy.pager.g0_2;

/**
 * Page content of the banner pager: renders the banner at the given page.
 */
public final class HorizontalPagerContent implements Function4 {
    public final om1.b_2 items;
    public final BannerStyle style;
    public final Function2 onClick;
    public final Function1 onEvent;

    public HorizontalPagerContent(om1.b_2 items, BannerStyle style, Function2 onClick, Function1 onEvent) {
        this.items = items;
        this.style = style;
        this.onClick = onClick;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        g0_2 pagerScope = (g0_2) scopeArg;
        // The index is unboxed and used as is, so it must lie within items or get fails.
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The pager scope is null-checked only and is not otherwise used.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // Passing 0 as the flags means no changed information about the arguments reaches the
        // child.
        BrinoTraKt.ScrollableBannerContent((MarketingBanner) items.get(page), style, onClick, onEvent, composer, 0);
        return Unit.INSTANCE;
    }
}
