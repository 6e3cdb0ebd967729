/*
 * A custom ConstraintLayout that shows a postal code input, its validation result and
 * Compose-hosted buttons. Callers invoke render with a ViewState and two callbacks each time the
 * state changes. Initial sets up the validate button, Content fills the notice and a
 * continue-shopping button, and Error shows the message on the input field. The subscription bag
 * is disposed when the view leaves the window.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.bindings.ItemInputValidatorBinding
import app.postalcode.ButtonLambda
import app.postalcode.card.PostalCodeComposable
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import subscriptions.SubscriptionBag

class PostalCodeValidatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    sealed class ViewState {
        data object Initial : ViewState()
        data class Content(val noticeInformation: NoticeWithLinkViewState) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    sealed class Event {
        object NoOp : Event()
        data class NoticeLinkClicked(val url: String) : Event()
        data class ValidateButtonClicked(val postcode: String) : Event()
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's children become children of this
     * view during construction.
     */
    private val binding: ItemInputValidatorBinding =
        ItemInputValidatorBinding.inflate(LayoutInflater.from(context), this, true)

    private val subscriptions = SubscriptionBag()

    /**
     * Disposal is tied to detachment, so anything held in the bag is released when the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.dispose()
    }

    fun render(
        state: ViewState,
        onValidateClicked: (postalCode: String) -> Unit,
        onContinueShoppingClicked: () -> Unit
    ) {
        with(binding) {
            // Visibility and the error flag are reset on every call, so a later state clears what
            // an earlier one showed. For example, rendering Error after Content hides successInfo
            // and replaces the error text.
            successInfo.isVisible = state is ViewState.Content
            textInputLayout.isErrorEnabled = false

            when (state) {
                is ViewState.Initial -> {
                    // The composable receives this view as its view argument and forwards each
                    // entered code to onValidateClicked.
                    validateButton.setContent {
                        PostalCodeComposable(
                            onValidateClicked = {
                                onValidateClicked.invoke(it)
                            },
                            view = this@PostalCodeValidatorView
                        )
                    }
                }
                is ViewState.Content -> {
                    postCodeNotice.setViewState(
                        state.noticeInformation
                    )

                    // The continue-shopping callback is wrapped in a new lambda on each Content
                    // render.
                    continueShoppingButton.setContent {
                        ButtonLambda(onClick = {
                            onContinueShoppingClicked.invoke()
                        })
                    }
                }
                is ViewState.Error -> {
                    // Error only sets the input layout's error and leaves the buttons as they
                    // were.
                    with(textInputLayout) {
                        isErrorEnabled = true
                        error = state.message
                    }
                }
            }
        }
    }
}
