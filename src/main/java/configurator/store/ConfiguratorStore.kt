/*
 * Fixes the Store type to configurator state, actions and navigation under one interface name.
 */
package configurator.store

import mvi.contract.Store
import app.product.state.ConfiguratorAction
import app.product.state.ConfiguratorNavigation
import app.product.state.ConfiguratorState

interface ConfiguratorStore : Store<ConfiguratorState, ConfiguratorAction, ConfiguratorNavigation>
