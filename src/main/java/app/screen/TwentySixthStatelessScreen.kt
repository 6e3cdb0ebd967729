/*
 * Singleton screen state with no fields; only one instance exists, so equality is identity.
 */
package app.screen

import app.executor.BaseItemViewState

object TwentySixthStatelessScreen : BaseItemViewState()
