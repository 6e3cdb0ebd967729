/*
 * Renders one page of a horizontal pager. It works out how far the page sits from the pager's
 * current position, remembers a GraphicsLayerScale for that distance, and applies it as a graphics
 * layer over a fill modifier. It then emits a layout node with top-start alignment and fills it
 * with the content that matches the page's tab in items.pages. The FacadeSource supplies each
 * tab's data, and sharedScope goes only to the feedback tab.
 */
package app.jalrevia;

import androidx.compose.foundation.layout.FillElement;
import com.google.android.gms.internal.ads.le_2;
import app.ui.composables.BreakdownCharts;
import app.ui.composables.BreakdownScreens;
import app.ui.composables.ComparisonBlocksKt;
import app.ui.composables.FeedbackStepBlockKt;
import app.ui.composables.CaldaBexBlockKt;
import app.ui.generated.z9_2;
import facade.FacadeSource;
import energy.insights.InsightsTab;
import energy.insights.PageState;
import app.functions2.j_2;
import app.functions2.k2_2;
import app.functions2.n4_2;
import oj1.l_2;
import oj1.r_2;
import ui.lazy.pager.g0_2;
import ui.lazy.pager.t0_2;
import snackbar2.SnackbarDisplay;
import unnamed.c_2;
import x2.c0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class PagerContent implements r_2 {
    public final p0.b_2 pagerState;
    public final PageState.Content items;
    public final FacadeSource itemContent;
    public final SnackbarDisplay sharedScope;

    public PagerContent(p0.b_2 pagerState, PageState.Content items, FacadeSource itemContent, SnackbarDisplay sharedScope) {
        this.pagerState = pagerState;
        this.items = items;
        this.itemContent = itemContent;
        this.sharedScope = sharedScope;
    }

    @Override
    public final Object o(Object arg0, Object arg1, Object arg2, Object arg3) {
        g0_2 scope = (g0_2) arg0;
        int page = ((Integer) arg1).intValue();
        j_2 composer = (j_2) arg2;
        ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
        // With k() = 2 and l() = 0.25, page 3 gets an offset of -0.75 and page 2 gets 0.25.
        t0_2 pageInfo = this.pagerState;
        // Distance of this page from the pager's current position.
        float pageOffset = (pageInfo.k() - page) + pageInfo.l();
        FillElement backgroundFill = androidx.compose.foundation.layout.j_2.c;
        boolean offsetChanged = composer.c(pageOffset);
        Object scaleFunction = composer.A();
        // The layer block is rebuilt and stored only when the offset changed or the slot still
        // holds the empty marker j_2.a_2.a, so a page with an unchanged offset reuses its stored
        // instance.
        if (offsetChanged || scaleFunction == j_2.a_2.a) {
            scaleFunction = new GraphicsLayerScale(pageOffset);
            composer.s(scaleFunction);
        }
        androidx.compose.ui.e_2 animatedBackground = androidx.compose.ui.graphics.a_2.a(backgroundFill, (l_2) scaleFunction);
        c0_2 boxPolicy = k0.k_2.d(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = Long.hashCode(composer.m());
        k2_2 slotTable = composer.o();
        androidx.compose.ui.e_2 resolvedModifier = androidx.compose.ui.c_2.c(animatedBackground, composer);
        z2.g_2.y0.getClass();
        z2.d0_2.a nodeKey = z2.g_2.a_2.b_7;
        if (composer.k() == null) {
            le_2.c();
            throw null;
        }
        composer.F();
        // The same g() check that chooses between creating a node from nodeKey and taking the
        // existing one also gates the hash update below.
        if (composer.g()) {
            composer.l(nodeKey);
        } else {
            composer.p();
        }
        n4_2.a(boxPolicy, composer, z2.g_2.a_2.g_4);
        n4_2.a(slotTable, composer, z2.g_2.a_2.f_4);
        z2.g_2.a_2.a updateHashAndMod = z2.g_2.a_2.j;
        // The hash is rewritten only when g() is true or the remembered value differs from
        // compositeKeyHash, so an unchanged node skips the update.
        if (composer.g() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
            c_2.a(compositeKeyHash, composer, compositeKeyHash, updateHashAndMod);
        }
        n4_2.a(resolvedModifier, composer, z2.g_2.a_2.d_4);
        // page must be a valid index into items.pages, or get throws.
        InsightsTab tabType = this.items.pages.get(page).tab;
        boolean isOverview = tabType instanceof InsightsTab.Overview;
        FacadeSource source = this.itemContent;
        if (isOverview) {
            // Each tab branch sits between O, which has its own integer key, and I, so the
            // branches keep separate slots when the tab type changes.
            composer.O(1640639692);
            BreakdownScreens.renderBreakdownScreen(source.getTracking(), composer, 0);
            composer.I();
        } else if (tabType instanceof InsightsTab.VelviRen) {
            composer.O(1640645477);
            BreakdownCharts.bindBreakdownViewModel(source.getOrder(), ((InsightsTab.VelviRen) tabType).utilityType, composer, 0);
            composer.I();
        } else if (tabType instanceof InsightsTab.CaldaBex) {
            composer.O(1640653132);
            CaldaBexBlockKt.ComparisonBlock(source.getStock(), ((InsightsTab.CaldaBex) tabType).utilityType, composer, 0);
            composer.I();
        } else if (tabType instanceof InsightsTab.HouseholdComparison) {
            composer.O(1640661113);
            ComparisonBlocksKt.UtilityComparisonBlock(source.getProductDetails(), ((InsightsTab.HouseholdComparison) tabType).utilityType, composer, 0);
            composer.I();
        } else if (tabType instanceof InsightsTab.Feedback) {
            composer.O(1640669124);
            FeedbackStepBlockKt.FeedbackBlockScreen(source.getSummary(), this.sharedScope, composer, 0);
            composer.I();
        } else {
            // A tab type that matches none of the five checks ends by throwing what z9_2.b
            // returns.
            throw z9_2.b(composer, 1640637863);
        }
        // Ends the node begun by F() above, after its content has been emitted.
        composer.t();
        return Unit.INSTANCE;
    }
}
