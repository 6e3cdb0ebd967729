/*
 * Renders one pager page of a banner list: it looks up the banner at the page index and draws
 * either a clickable navigation card or an ad view. It then registers a selection effect tied to
 * the view state. The click handler and the selection lambda are kept in the composer and rebuilt
 * only when their inputs change. Each ad page, by contrast, gets a fresh DfpBannerEventHandler
 * carrying the page index, list, pager state and scroll state.
 */
package app.ads.banner;

import app.analytics.events.BannerEvent;

import java.util.List;

import kotlin.Unit;

public final class BannerListContent implements oj1.r_2 {
    public final BannerViewState $bannerSlots;
    public final oj1.l_2 $onBannerClick;
    public final androidx.compose.ui.e_2 $modifier;
    public final te.g_2 $colors;
    public final BannerEvent.SelectBannerSubFeature $slotContent;
    public final p0.t0_2 $textStyle;
    public final List $banners;
    public final n1.s1_2 $scrollState;

    public BannerListContent(BannerViewState bannerViewState, oj1.l_2 onBannerClick, androidx.compose.ui.e_2 modifier, te.g_2 bannerSlotsInsert1, BannerEvent.SelectBannerSubFeature bannerSlotsInsert2, p0.b_2 pagerState, List list, n1.s1_2 scrollStateHolder) {
        this.$bannerSlots = bannerViewState;
        this.$onBannerClick = onBannerClick;
        this.$modifier = modifier;
        this.$colors = bannerSlotsInsert1;
        this.$slotContent = bannerSlotsInsert2;
        this.$textStyle = pagerState;
        this.$banners = list;
        this.$scrollState = scrollStateHolder;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is unused; page indexes into bannerSlots.getBanners(), so it must be
        // below that list's size.
        int page = (Integer) obj2;
        n1.j_2 $composer = (n1.j_2) obj3;
        int changed = (Integer) obj4;
        BannerViewState bannerSlots = this.$bannerSlots;
        BannerItem item = (BannerItem) bannerSlots.getBanners().get(page);
        Object empty = n1.j_2.a_2.a;
        if (item instanceof BannerItem.NavigationBannerItem) {
            $composer.O(-1174522667);
            BannerItem.NavigationBannerItem navigationItem = (BannerItem.NavigationBannerItem) item;
            int bannerHeight = bannerSlots.getBannerHeight();
            // Remembered until the click callback or the view state changes
            boolean invalid = $composer.N(this.$onBannerClick) | $composer.C(bannerSlots);
            // A new BannerClickHandler is built and handed back to the composer when either check
            // returned true or the value read is the n1.j_2.a_2.a object; otherwise the earlier
            // handler is reused.
            Object clickHandler = $composer.A();
            if (invalid || clickHandler == empty) {
                clickHandler = new BannerClickHandler(this.$onBannerClick, bannerSlots);
                $composer.s(clickHandler);
            }
            DfpBannersPagerViewKt.BannerCard(navigationItem, bannerHeight, (oj1.l_2) clickHandler, this.$modifier, $composer, 0);
            $composer.I();
        } else {
            // Any item other than a navigation or Ad Manager banner ends in the exception built by
            // f1.z9_2.b.
            if (!(item instanceof BannerItem.AdManager)) {
                throw f1.z9_2.b($composer, 1070488829);
            }
            $composer.O(-1173544214);
            BannerItem.AdManager adItem = (BannerItem.AdManager) item;
            // This listener is constructed each time this branch runs rather than stored. It
            // captures the page, the item, the shared banner list, the pager state and the scroll
            // holder.
            DfpBannerEventHandler adListener = new DfpBannerEventHandler(this.$onBannerClick, bannerSlots, page, adItem, this.$banners, this.$textStyle, this.$scrollState);
            int slotCount = bannerSlots.getBanners().size();
            // The caller's changed flags are shifted left by 6 and masked with 0x1c00, keeping
            // only bits 10 to 12; for example, changed = 0x70 becomes 0x1c00, and changed = 0x0f
            // becomes 0.
            DfpBannersPagerViewKt.AndroidBannerView(adItem, this.$colors, adListener, page, slotCount, this.$slotContent, this.$modifier, this.$onBannerClick, $composer, changed << 6 & 0x1c00);
            $composer.I();
        }
        // The selection lambda follows the same rebuild rule as the click handler but is keyed on
        // four inputs: the pager state, the view state, the banner list and the scroll state
        // holder.
        boolean invalid = $composer.N(this.$textStyle) | $composer.C(bannerSlots) | $composer.C(this.$banners) | $composer.N(this.$scrollState);
        Object selectionEffect = $composer.A();
        if (invalid || selectionEffect == empty) {
            DfpBannerSelectionLambda selectionLambda = new DfpBannerSelectionLambda(this.$textStyle, bannerSlots, this.$banners, this.$scrollState, null);
            $composer.s(selectionLambda);
            selectionEffect = selectionLambda;
        }
        // Runs for both page kinds, passing bannerSlots as the key and the stored lambda to
        // n1.v0_2.e.
        n1.v0_2.e(bannerSlots, $composer, (oj1.p_2) selectionEffect);
        return Unit.INSTANCE;
    }
}
