/*
 * Flow contract typed by feedback block state, actions and messages; its provider builds a
 * FeedbackViewModel.
 */
package navigation2

import app.feedback.FeedbackAction
import app.feedback.FeedbackBlockState
import app.feedback.FeedbackMessage
import feedback.viewmodel.FeedbackViewModel
import viewmodel.UiViewModel

interface CheckoutFlow : UiViewModel<FeedbackBlockState, FeedbackAction, FeedbackMessage> {

    interface Provider{
        fun createFlow(): FeedbackViewModel
    }
}
