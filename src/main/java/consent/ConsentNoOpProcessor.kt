/*
 * View model that holds a cookie explanation state it is given and discards every action, so
 * intents never change that state.
 */
package consent

import app.compose.screen.BaseViewModel
import app.order.cookies.CookieExplanationBlockState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import k01.UiAction
import k01.UiEffect
import k01.UiState

class ConsentNoOpProcessor @AssistedInject constructor(
    @Assisted state: CookieExplanationBlockState
) : BaseViewModel<CookieExplanationBlockState, UiAction, UiEffect>(state) {

    /**
     * Returning without work leaves the state exactly as it was constructed.
     */
    override suspend fun processIntent(action: UiAction) {
        // no-op
    }

    @AssistedFactory
    interface Factory {
        /**
         * The title and message are the fixed state's (its title and explanation).
         */
        fun create(title: String, message: String): ConsentNoOpProcessor
    }
}
