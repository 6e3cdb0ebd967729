package app.energy.insight;

import app.functions2.Composer;
import app.functions3.Function2;
import textutil.ComposeUtils;
import core.Unit;

/**
 * Restart lambda for the electricity prices section.
 */
public final class ElectricityPricesContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EnergyInsightComposables.ElectricityPricesSection(composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
