/*
 * Holds a callback and an energy-label state; each call of f passes that state's specifications
 * link to onCopy through j and returns Unit.INSTANCE.
 */
package app.checkout.lambdas;

import app.ui.energylabel.EnergyLabelViewState;
import kotlin.Unit;

public final class CopyTextLambda implements oj1.a_2 {
    public final oj1.l_2 onCopy;
    public final EnergyLabelViewState source;

    @Override
    public final Object f() {
        this.onCopy.j(this.source.getSpecificationsLink());
        return Unit.INSTANCE;
    }

    public CopyTextLambda(EnergyLabelViewState energyLabelViewState, oj1.l_2 function1) {
        this.onCopy = function1;
        this.source = energyLabelViewState;
    }
}
