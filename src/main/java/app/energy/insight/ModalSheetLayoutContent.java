/*
 * Supplies the sheet content of a ModalBottomSheetLayout, which shows
 * EnergyInsightComposables.ElectricityPricesSection unless the composer reports that it can skip.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.layout.lambda.ModalSheetScope;
import kotlin.Unit;

public final class ModalSheetLayoutContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalSheetScope modalSheetScope = (ModalSheetScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(modalSheetScope, "$this$ModalBottomSheetLayout");
        // Mask 17 keeps bits 1 and 16; a value of 16 without the force bit skips the section, and
        // any other result renders it.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            EnergyInsightComposables.ElectricityPricesSection(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
