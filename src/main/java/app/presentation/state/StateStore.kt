/*
 * Interface for reading the current state, observing a shared configurator product collection, and
 * clearing.
 */
package app.presentation.state

import app.configurator3.SharedConfiguratorProductCollection
import xm1.g1_2

interface StateStore {

    fun getState(): g1_2
    fun observe(sharedProductCollection: SharedConfiguratorProductCollection)
    fun clear()
}
