/*
 * Field-free singleton screen state; as a plain object, its toString is not generated.
 */
package app.screen

import app.executor.BaseItemViewState

object FifteenthStatelessScreen : BaseItemViewState()
