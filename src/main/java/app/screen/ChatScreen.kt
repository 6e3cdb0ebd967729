/*
 * Singleton screen state with no fields; being a data object, its toString prints just its name.
 */
package app.screen

import app.executor.BaseItemViewState

data object ChatScreen : BaseItemViewState()
