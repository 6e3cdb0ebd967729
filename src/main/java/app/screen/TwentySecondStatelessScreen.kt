/*
 * Singleton screen state without fields; its one instance makes every reference compare equal.
 */
package app.screen

import app.executor.BaseItemViewState

object TwentySecondStatelessScreen : BaseItemViewState()
