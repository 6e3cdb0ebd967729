package navigation2

import app.caldabex.ComparisonEvent
import app.caldabex.SavingTipEvent
import app.caldabex.CaldaBexState
import viewmodel.UiViewModel
import stories.presentation.CaldaBexStoriesReducer

/**
 * Flow contract over yearly comparison state, with comparison events and saving tip events.
 */
interface ReturnFlow : UiViewModel<CaldaBexState, ComparisonEvent, SavingTipEvent> {

    interface Provider{
        /**
         * The provider hands back a CaldaBexStoriesReducer rather than a ReturnFlow.
         */
        fun createFlow(): CaldaBexStoriesReducer
    }
}
