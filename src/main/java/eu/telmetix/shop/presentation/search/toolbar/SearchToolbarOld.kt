/*
 * A search bar view that turns edit-text events into SearchToolbarIntent values and applies
 * SearchToolbarState to the text field, hint, focus and keyboard. getIntents merges Enter presses,
 * IME search actions, focus changes, text changes, clear-icon clicks and a relay into one stream.
 * Separately, onAttachedToWindow subscribes helpers that show the clear icon while text is present
 * and focus the field on focus-icon taps. onDetachedFromWindow clears those helpers, so they run
 * only while the view is attached.
 */
package eu.telmetix.shop.presentation.search.toolbar

import android.animation.LayoutTransition
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.SearchToolbarBinding
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.keys
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.PublishRelay
import eu.telmetix.shop.R
import extensions.hideKeyboard
import extensions.setVisible
import extensions.showKeyboard
import extensions.themeColor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import searchtoolbar.SearchToolbarIntent
import searchtoolbar.SearchToolbarIntent.SearchQueryIntent
import searchtoolbar.SearchToolbarState
import searchtoolbar.SearchToolbarState.SearchToolbarMode

class SearchToolbarOld(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private val binding = SearchToolbarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds only the subscriptions made on attach; clear() rather than dispose() keeps it usable
     * when the view is attached again.
     */
    private val compositeDisposable = CompositeDisposable()

    private val intents = PublishRelay.create<SearchQueryIntent>()

    init {
        layoutTransition = LayoutTransition()
        setBackgroundColor(themeColor(R.attr.colorSearchBarBackground))
        // Lets the container itself take focus before its children, so it can hold focus when the
        // edit text gives it up.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        isFocusableInTouchMode = true
    }

    /**
     * Each call builds new binding observables; keys, editorActions, focusChanges and clicks each
     * set the view's single listener of that kind, so a later subscription replaces an earlier
     * one's.
     */
    fun getIntents(): Observable<SearchToolbarIntent> {
        // EnterKeyPredicate checks only the key code, so both the down and up events of Enter
        // pass.
        val enterKeyPresses = binding.editText.keys(EnterKeyPredicate)
        val searchActions = binding.editText.editorActions()
            .filter { actionId -> actionId == EditorInfo.IME_ACTION_SEARCH }
        // Merged as Any because the sources emit different types; their payload is discarded and
        // the current text is read when each one fires.
        val submits = Observable.merge<Any>(enterKeyPresses, searchActions)
            .map { SearchToolbarIntent.SearchQuerySubmitted(binding.editText.text.toString()) }
        val focusChanges = binding.editText.focusChanges()
            .map { hasFocus -> SearchToolbarIntent.SearchQueryFocusChanged(hasFocus) }
        // textChangeEvents emits the current text once on subscription, then each change.
        val textChanges = binding.editText.textChangeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .map { event -> SearchToolbarIntent.SearchQueryTextChanged(event.text.toString()) }
        val clearClicks = binding.clearIcon.clicks()
            .map { SearchToolbarIntent.SearchQueryClearInputClicked }
        return Observable.mergeArray<SearchToolbarIntent>(focusChanges, submits, clearClicks, textChanges, intents)
    }

    fun render(state: SearchToolbarState) {
        with (binding) {
            // The attach-time text subscription also sets this icon, so whichever runs last
            // decides its visibility.
            clearIcon.setVisible(
                    state.mode is SearchToolbarMode.Enabled.Typing || state.mode is SearchToolbarMode.Enabled.Focused)

            when (val mode = state.mode) {
                // Only the input type changes here; text, hint and focus keep their values from
                // earlier renders.
                SearchToolbarMode.Disabled -> editText.inputType = InputType.TYPE_NULL // disabled edittext with disabled keyboard input
                is SearchToolbarMode.Enabled.Searched -> {
                    // setText is skipped when the text is already equal, since it would fire the
                    // text watchers again and emit a duplicate SearchQueryTextChanged.
                    if (mode.query != editText.text.toString()) {
                        editText.setText(mode.query)
                    }
                    editText.clearFocus()
                    hideKeyboard(editText)
                }
                SearchToolbarMode.Enabled.Unfocused -> {
                    // A null hint leaves the previous hint in place.
                    state.hint?.let(editText::setHint)
                    editText.clearFocus()
                    hideKeyboard(editText)
                }
                SearchToolbarMode.Enabled.Focused -> {
                    state.hint?.let(editText::setHint)
                    editText.requestFocus()
                    showKeyboard(editText)
                }
                else -> Unit
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            editText.textChanges()
                .map { text -> text.isNotEmpty() }
                .subscribe { hasText -> clearIcon.setVisible(hasText) }
                .addTo(compositeDisposable)

            focusIcon.clicks()
                .subscribe {
                    // The focus request is posted to run later, while the keyboard request runs at
                    // once.
                    editText.post(editText::requestFocus)
                    showKeyboard(editText)
                }
                .addTo(compositeDisposable)
        }
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    private object EnterKeyPredicate : (KeyEvent) -> Boolean {
        override fun invoke(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ENTER
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
