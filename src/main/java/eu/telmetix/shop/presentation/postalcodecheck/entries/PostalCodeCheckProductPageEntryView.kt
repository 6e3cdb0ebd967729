/*
 * A product page entry where the user types a postal code, with the user's actions exposed as a
 * stream of Intent values. The constructor inflates the layout and builds the binding. showEntry
 * then fills in the title, the button content and the text, and shows the input group. intents
 * merges the internal subject with Done presses on the field and link clicks on the notice, and
 * detaching hides the keyboard.
 */
package eu.telmetix.shop.presentation.postalcodecheck.entries

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import bindings.PostalCodeCheckProductPageBinding
import com.google.android.gms.internal.ads.ki3
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.widget.editorActions
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import eu.telmetix.shop.R
import forwarding.EventForwarder
import textutil.addClickableSpanAtLastWord
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import viewextensions.hideKeyboard

class PostalCodeCheckProductPageEntryView(
    context: Context,
    attributes: AttributeSet?
) : ConstraintLayout(context, attributes, 0) {

    /**
     * Merged first into intents, so anything emitted here reaches each current subscriber of that
     * stream alongside the view's own events.
     */
    private val intentsSubject: PublishSubject<Intent> = PublishSubject.create()
    private val binding: PostalCodeCheckProductPageBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added, so the layout root becomes a child of this
        // view. The root must be a ConstraintLayout, or the cast in the binding throws
        // ClassCastException.
        val view = inflater.inflate(R.layout.postal_code_check_product_page, this, false)
        addView(view)
        // Each required child is looked up in order, with missingId moved ahead of the lookup, so
        // a missing id stops the chain and the exception names it. For example, an absent
        // textInputLayout leaves missingId at R.id.textInputLayout.
        binding = run {
            var missingId = R.id.enterPostalCodeGroup
            val enterPostalCodeGroup = ViewBindings.findChildViewById<Group>(view, R.id.enterPostalCodeGroup)
            if (enterPostalCodeGroup != null) {
                missingId = R.id.noticeWithLinkView
                val noticeWithLink = ViewBindings.findChildViewById<NoticeWithLink>(view, R.id.noticeWithLinkView)
                if (noticeWithLink != null) {
                    missingId = R.id.textInputEditText
                    val textInputEditText =
                        ViewBindings.findChildViewById<TextInputEditText>(view, R.id.textInputEditText)
                    if (textInputEditText != null) {
                        missingId = R.id.textInputLayout
                        val textInputLayout =
                            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.textInputLayout)
                        if (textInputLayout != null) {
                            missingId = R.id.titleTextView
                            val titleTextView =
                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleTextView)
                            if (titleTextView != null) {
                                missingId = R.id.validateButton
                                val validateButton =
                                    ViewBindings.findChildViewById<ComposeView>(view, R.id.validateButton)
                                if (validateButton != null) {
                                    missingId = R.id.view_postal_code_check_text
                                    val viewPostalCodeCheckText = ViewBindings.findChildViewById<MaterialTextView>(
                                        view,
                                        R.id.view_postal_code_check_text
                                    )
                                    if (viewPostalCodeCheckText != null) {
                                        return@run PostalCodeCheckProductPageBinding(
                                            view = view as ConstraintLayout,
                                            enterPostalCodeGroup = enterPostalCodeGroup,
                                            noticeWithLink = noticeWithLink,
                                            textInputEditText = textInputEditText,
                                            textInputLayout = textInputLayout,
                                            titleTextView = titleTextView,
                                            validateButton = validateButton,
                                            viewPostalCodeCheckText = viewPostalCodeCheckText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Each read builds a new merged stream. Subscribing installs the field's editor-action
     * listener and replaces any listener set before, so only the latest subscription sees Done
     * presses.
     */
    val intents: Observable<Intent>
        get() {
            val postalCodeTextView = binding.textInputEditText
            val doneActions = postalCodeTextView
                .editorActions { actionId -> actionId == EditorInfo.IME_ACTION_DONE }
                .map { Intent.CheckPostalCode(binding.textInputEditText.text.toString()) }
            val validateClicks = binding.noticeWithLink
                .intents
                .ofType(NoticeWithLink.NoticeWithLinkIntent.LinkClicked::class.java)
                .map { Intent.ValidateClicked }
            // merge passes on events in the order they arrive and completes only after all three
            // sources complete.
            return Observable.merge(intentsSubject, validateClicks, doneActions)
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideKeyboard()
    }

    /**
     * Fills in the entry and makes the input group visible; the event forwarder is handed to the
     * button's composable content.
     */
    fun showEntry(postalCode: String, event: EventForwarder) {
        val delivererMessage =
            SpannableStringBuilder(
                resources.getString(
                    R.string.product_delivery_proposition_enter_postal_code
                )
            )
        // Tapping the last word of the message moves focus to the postal code field.
        delivererMessage.addClickableSpanAtLastWord(
            ki3.e(this, R.attr.colorTypographyLink)
        ) {
            binding.textInputEditText.requestFocus()
        }
        binding.enterPostalCodeGroup.visibility = View.VISIBLE
        binding.validateButton.setContent {
            ContentComposable(event)
        }
        binding.titleTextView.text = delivererMessage
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.titleTextView.movementMethod = LinkMovementMethod()
        // Set last, so the field shows the given postal code; an empty string leaves it blank.
        binding.textInputEditText.setText(postalCode)
    }

    sealed class Intent {
        data class CheckPostalCode(val postalCode: String) : Intent()
        object ValidateClicked : Intent()
    }

}
