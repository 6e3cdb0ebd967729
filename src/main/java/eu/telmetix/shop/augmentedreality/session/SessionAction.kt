/*
 * Declares the two TV change actions, a type switch and a size switch, as the second type argument
 * of a BaseViewModel that adds no members.
 */
package eu.telmetix.shop.augmentedreality.session

import app.common2.BaseViewModel
import eu.telmetix.shop.augmentedreality.TelevisionAlternative

class SessionAction : BaseViewModel<Any, SessionAction.TvChangeAction>() {
    sealed class TvChangeAction {
        data class ChangeTvType(val alternative: TelevisionAlternative) : TvChangeAction()
        /**
         * The alternative travels with its index and the count of alternatives, for example 2 and
         * 5 for the third of five.
         */
        data class ChangeTvSize(
            val alternative: TelevisionAlternative,
            val indexWithinAlternatives: Int,
            val alternativesSize: Int
        ) : TvChangeAction()
    }
}
