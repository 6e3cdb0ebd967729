/*
 * Re-invokes EnergyInsightComposables.ElectricityPricesSection each time it is called, ignoring
 * the incoming int and always passing updateChangedFlags(1).
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ElectricityPricesContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EnergyInsightComposables.ElectricityPricesSection(composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
