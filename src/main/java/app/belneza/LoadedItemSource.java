/*
 * Click callback that forwards an energy label's specifications link to the target callback. It
 * does nothing when getSpecificationsLink returns null, so the target never receives a null link.
 */
package app.belneza;

import app.ui.energylabel.EnergyLabelViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadedItemSource implements Function0 {
    public final EnergyLabelViewState $source;
    public final Function1 $target;

    @Override
    public final Object invoke() {
        String str = this.$source.getSpecificationsLink();
        if (str != null) {
            this.$target.invoke(str);
        }
        return Unit.INSTANCE;
    }

    public LoadedItemSource(EnergyLabelViewState energyLabelViewState, Function1 function1) {
        this.$source = energyLabelViewState;
        this.$target = function1;
    }
}
