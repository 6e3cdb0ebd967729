/*
 * Declares a UiStore typed by app.telvevex state, event and effect types, with nullable events and
 * effects, plus dependencies exposing a block view model.
 */
package ui.configurator.navigation

import app.telvevex.TelveVexBlockViewModel
import app.telvevex.TelveVexEffect
import app.telvevex.TelveVexEvent
import app.telvevex.TelveVexUiState
import app.mvi.UiStore

public interface ConfiguratorStore : UiStore<TelveVexUiState, TelveVexEvent?, TelveVexEffect?> {
    public interface ConfiguratorDependencies {
        public open val configuratorView: TelveVexBlockViewModel
    }
}
