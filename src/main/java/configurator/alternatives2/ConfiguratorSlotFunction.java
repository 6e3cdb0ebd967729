/*
 * Function that takes a model.AlternativesState and returns the state produced by a
 * SlotSelectionReducer. The reducer is built from the presenter's mappers, configuratorName and
 * selectedSlotIndex, plus the captured products, case details, position and amount.
 */
package configurator.alternatives2;

import java.util.List;

public final class ConfiguratorSlotFunction implements kotlin.jvm.functions.Function1 {
    public final ConfiguratorAlternativesPresenter input;
    public final int position;
    public final double amount;
    public final List products;
    public final configurator.ConfiguratorCaseDetails details;

    public ConfiguratorSlotFunction(ConfiguratorAlternativesPresenter presenter,
      int position,
      double amount,
      List products,
      configurator.ConfiguratorCaseDetails details) {
        this.input = presenter;
        this.position = position;
        this.amount = amount;
        this.products = products;
        this.details = details;
    }

    @Override
    public Object invoke(Object stateArg) {
        model.AlternativesState state = (model.AlternativesState)stateArg;
        ConfiguratorDetailsMappers aux = this.input.alternativesBlockStateReducers;
        String auxWebDeatil = this.input.configuratorName;
        int auxPosition = this.input.selectedSlotIndex;
        List<app.configurator3.ConfiguratorProduct> configuratorProducts = this.products;
        configurator.ConfiguratorCaseDetails caseDetails = this.details;

        // By the reducer's parameter order, selectedSlotIndex becomes the clicked position,
        // configuratorName becomes productImageUrl, position becomes the slot count shown as
        // quantity and amount becomes the total price. Example: selectedSlotIndex 1, position 3
        // and amount 49.9 give a reducer with clicked position 1, quantity 3 and total 49.9.
        model.AlternativesState updateState = (model.AlternativesState)(new SlotSelectionReducer(aux,auxPosition, configuratorProducts,auxWebDeatil,caseDetails,position, this.amount)).reduce(state);

        return updateState;
    }
}
