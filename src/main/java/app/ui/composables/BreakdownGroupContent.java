/*
 * Renders up to three expandable total rows for a CommodityOverviewState.Content in a fixed order:
 * gas, then electricity, then feed-in. A row is shown only when its block state is non-null, and
 * gets a localized label, a usage string formatted from the block's usage value, the block's
 * amount, a ThemeColors entry and its own content lambda. When q returns false no row is built and
 * H is called instead.
 */
package app.ui.composables;

import app.commodity.overview.CommodityOverviewBlockState;
import app.commodity.overview.CommodityOverviewState;

import app.theme12.ThemeColors;

import app.ui.components.SummaryComponentsKt;

import com.google.android.gms.internal.ads.ac_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BreakdownGroupContent implements oj1.q_2 {
    public final CommodityOverviewState.Content breakdown;

    public BreakdownGroupContent(CommodityOverviewState.Content content) {
        this.breakdown = content;
    }

    @Override
    public final Object r(Object scopeArg, Object composerArg, Object changedArg) {
        k0.x_2 scope = (k0.x_2) scopeArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BreakdownGroup");
        // q receives bit 0 of the flags and whether bits 0 and 4 together differ from 16; for
        // flags 16 the second argument is false, for 17 or 0 it is true.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            CommodityOverviewState.Content content = this.breakdown;
            CommodityOverviewBlockState commodityOverviewBlockState = content.gas;
            if (commodityOverviewBlockState == null) {
                composer.O(525219126);
            } else {
                composer.O(525219127);
                String label = ac_2.c(composer, eu.telmetix.shop.R.string.gas_breakdown_label);
                String usage = ac_2.b(eu.telmetix.shop.R.string.usage_cubic_meters, new Object[]{commodityOverviewBlockState.usage}, composer);
                ThemeColors themeColors = ThemeColors.GAS;
                // The gas row uses the usage_cubic_meters resource and ContentLambda with kind 0
                // over the same block state, wrapped by v1.g_2.c under its own constant; the null
                // and the true, false pair are passed the same way in all three rows.
                SummaryComponentsKt.ExpandableTotalRow(label, commodityOverviewBlockState.amount, themeColors, null, usage, true, false, v1.g_2.c(-102310978, new ContentLambda(0, commodityOverviewBlockState), composer), composer, 12779520);
            }
            composer.I();
            CommodityOverviewBlockState commodityOverviewBlockState2 = content.electricity;
            if (commodityOverviewBlockState2 == null) {
                composer.O(525773933);
            } else {
                composer.O(525773934);
                String label2 = ac_2.c(composer, eu.telmetix.shop.R.string.electricity_breakdown_label);
                String usage2 = ac_2.b(eu.telmetix.shop.R.string.usage_kilowatt_hours, new Object[]{commodityOverviewBlockState2.usage}, composer);
                ThemeColors themeColors2 = ThemeColors.ELECTRICITY;
                // Unlike gas, this row formats usage with usage_kilowatt_hours and takes its
                // content from ComposeBlockLambda.
                SummaryComponentsKt.ExpandableTotalRow(label2, commodityOverviewBlockState2.amount, themeColors2, null, usage2, true, false, v1.g_2.c(1819655655, new ComposeBlockLambda(commodityOverviewBlockState2), composer), composer, 12779520);
            }
            composer.I();
            CommodityOverviewBlockState commodityOverviewBlockState3 = content.feedIn;
            if (commodityOverviewBlockState3 == null) {
                composer.O(526332367);
            } else {
                composer.O(526332368);
                // Feed-in reuses the usage_kilowatt_hours resource that electricity uses, with
                // ComposeStateLambda for its content.
                String label3 = ac_2.c(composer, eu.telmetix.shop.R.string.feed_in_breakdown_label);
                String usage3 = ac_2.b(eu.telmetix.shop.R.string.usage_kilowatt_hours, new Object[]{commodityOverviewBlockState3.usage}, composer);
                ThemeColors themeColors3 = ThemeColors.FEED_IN;
                SummaryComponentsKt.ExpandableTotalRow(label3, commodityOverviewBlockState3.amount, themeColors3, null, usage3, true, false, v1.g_2.c(1160589574, new ComposeStateLambda(commodityOverviewBlockState3), composer), composer, 12779520);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
