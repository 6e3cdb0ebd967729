/*
 * Flow contract typed by usage state, usage events and EmptyUsageHandler; its provider builds a
 * StoriesIntentHandler.
 */
package navigation2

import app.monthly.StoriesIntentHandler
import viewmodel.UiViewModel
import usage2.EmptyUsageHandler
import usage2.UsageEvent
import usage2.UsageState

interface ProfileFlow : UiViewModel<UsageState, UsageEvent, EmptyUsageHandler> {

    interface Provider{
        fun createFlow(): StoriesIntentHandler
    }

}
