/*
 * A state-update function that turns freshly loaded configurator data into the view model's
 * content state. It captures the view model, the case list, the pricing and the load action.
 * invoke builds a ConfiguratorStateBuilder from these plus the view model's mappers and id, then
 * reduces the incoming state with it. If the resulting Content shows the case selector, invoke
 * also reports a cases-shown analytics event.
 */
package app.configurator5;

import kotlin.jvm.functions.Function1;
import app.configurator3.ConfiguratorPricing;
import app.mvi.UiState;
import app.product.state.ConfiguratorAction;
import app.product.state.ConfiguratorState;

import java.util.List;

public final class ConfiguratorFinishStep implements Function1 {
    public final ConfiguratorBlockViewModel configurator;
    /**
     * Raw list of ConfiguratorCase items, forwarded unchanged to ConfiguratorStateBuilder.
     */
    public final List cases;
    public final ConfiguratorPricing pricing;
    public final ConfiguratorAction.LoadConfigurator configuratorCase;

    public ConfiguratorFinishStep(ConfiguratorBlockViewModel configuratorBlockViewModel, List list, ConfiguratorPricing configuratorPricing, ConfiguratorAction.LoadConfigurator loadConfigurator) {
        this.configurator = configuratorBlockViewModel;
        this.cases = list;
        this.pricing = configuratorPricing;
        this.configuratorCase = loadConfigurator;
    }

    /**
     * ConfiguratorStateBuilder builds its Content purely from captured inputs and never reads the
     * state it is given. Whatever the current state is, it is replaced.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        ConfiguratorState configuratorState = (ConfiguratorState) state;

        ConfiguratorBlockViewModel configuratorBlockViewModelConfigurator = this.configurator;
        ConfiguratorPresentationMappers blockReducers = configuratorBlockViewModelConfigurator.blockStateReducers;
        List cases = this.cases;
        ConfiguratorPricing pricing = this.pricing;
        String productId = configuratorBlockViewModelConfigurator.configuratorId;

        ConfiguratorStateBuilder caseReducer = new ConfiguratorStateBuilder(blockReducers, productId, configuratorCase, pricing, cases);
        UiState reduce = caseReducer.reduce(configuratorState);
        // The cast holds because ConfiguratorStateBuilder.reduce only returns a new
        // ConfiguratorState.Content.
        ConfiguratorState newState = (ConfiguratorState.Content) reduce;

        // The tracking call happens inside this update, once per invoke whose result has the flag
        // set.
        if (((ConfiguratorState.Content) newState).shouldShowConfiguratorCases) {
            configuratorBlockViewModelConfigurator.analyticsTracker.trackCasesShown();
        }

        return newState;
    }
}
