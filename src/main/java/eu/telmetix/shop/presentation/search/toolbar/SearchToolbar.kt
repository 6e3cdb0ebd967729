/*
 * A search bar view that inflates its children, merges user actions into one stream of
 * SearchToolbarIntent, and redraws itself from a ToolbarState. The intents stream merges editor
 * search actions, matching key events, focus changes, cancel and QR clicks, and values pushed into
 * intentRelay. render sets cancel visibility, the QR icon, text, hint and keyboard for each
 * content case, using updateQrIcon and showKeyboard. The clear icon listener is set on every
 * window attach, and disposables is cleared on detach.
 */
package eu.telmetix.shop.presentation.search.toolbar

import android.animation.LayoutTransition
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.ki3
import com.google.android.gms.internal.ads.le_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.SearchToolbarBinding
import eu.telmetix.shop.R
import functions.ClickMappers
import functions.PredicateAdapter
import handlers.CancelClickHandler
import lambdas.FocusMappers
import lambdas.KeyEventPredicates
import searchbar.CancelClickMapper
import searchbar.ChainedFocusChangeListener
import searchbar.ClearIconClickListener
import searchbar.FocusInputMapper
import searchbar.PerformSearchMapper
import searchbar.QrClickMapper
import searchbar.SearchActionFilter
import app.ui.confetti.hideKeyboard
import app.ui.confetti.setVisible
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import androidx.viewbinding.ViewBindings
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.view.keys
import com.jakewharton.rxbinding4.widget.editorActions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxrelay3.PublishRelay

class SearchToolbar
/**
 * The generated overloads include a (Context, AttributeSet) constructor, which lets the layout
 * inflater create this view from XML.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()
    // A PublishRelay has no replay, so values accepted before someone subscribes to intents are
    // lost. It is one of the sources merged into intents.
    @JvmField internal val intentRelay = PublishRelay.create<SearchToolbarIntent>()
    private val binding: SearchToolbarBinding

    init {
        // The merge layout has to be inflated into this view first, because bindViews looks its
        // children up by id.
        LayoutInflater.from(context).inflate(R.layout.merge_toolbar_search, this)
        binding = bindViews()
        layoutTransition = LayoutTransition()
        setBackgroundColor(ki3.e(this, R.attr.colorSearchBarBackground))
        // These two settings make the toolbar itself focusable and let it take focus before its
        // children.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        isFocusableInTouchMode = true
    }

    // Each read of this property builds a new merged stream and wraps the current focus listener
    // again.
    val intents: Observable<SearchToolbarIntent>
        get() = binding.run {
            val searchActions = editText.editorActions(SearchActionFilter())
            val enterKeys = ObservableFilter(editText.keys(), PredicateAdapter(KeyEventPredicates(2)))
            val performSearch = ObservableMap(Observable.merge(searchActions, enterKeys), PerformSearchMapper(this@SearchToolbar))
            // The existing listener is passed in, so the new listener receives it alongside this
            // toolbar.
            editText.onFocusChangeListener = ChainedFocusChangeListener(editText.onFocusChangeListener, this@SearchToolbar)
            // Focus changes are moved to the main thread before they are mapped to intents.
            val focusInput = ObservableMap(ObservableHide(editText.focusChanges().observeOn(AndroidSchedulers.mainThread())), FocusInputMapper(FocusMappers(1)))
            val cancelClicks = ObservableMap(cancel.clicks(), CancelClickMapper(CancelClickHandler(1, this@SearchToolbar)))
            Observable.mergeArray(
                performSearch,
                cancelClicks,
                focusInput,
                ObservableMap(qrIcon.clicks(), QrClickMapper(ClickMappers(1))),
                intentRelay,
            )
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so it replaces any earlier end icon click listener.
        binding.inputLayout.setEndIconOnClickListener(ClearIconClickListener(binding, this))
    }

    override fun onDetachedFromWindow() {
        // The subscriptions are cleared before super detaches the view, and clear still leaves the
        // container usable after a later attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun render(viewState: ToolbarState) = with(binding) {
        val input = editText

        // The cancel button shows only for TypingDismissed and TypingStarted. Every other content
        // hides it.
        cancel.setVisible(
            viewState.content is ToolbarState.ToolbarContent.Typing.TypingDismissed ||
                    viewState.content is ToolbarState.ToolbarContent.Typing.TypingStarted
        )

        when (val viewContent = viewState.content) {
            is ToolbarState.ToolbarContent.Static -> {
                val text = viewContent.text
                // A Static state with text shows that text and hides the QR icon. Without text,
                // the current text stays and the QR icon is shown.
                if (text != null) {
                    input.setText(text)
                    updateQrIcon(visible = false, viewState = viewState)
                } else {
                    updateQrIcon(visible = true, viewState = viewState)
                }

                // TYPE_NULL stops typing into the field while the state is Static.
                input.inputType = InputType.TYPE_NULL

                viewState.hintText?.let {
                    input.hint = it
                }
            }
            is ToolbarState.ToolbarContent.Typing.DoneTyping -> {
                updateQrIcon(visible = false, viewState = viewState)

                // The text is set only when it differs, so redrawing the same state does not
                // replace what is already in the field.
                if (viewContent.currentText != input.text.toString()) {
                    input.setText(viewContent.currentText)
                }

                showKeyboard()
            }
            is ToolbarState.ToolbarContent.Typing.TypingCleared -> {
                updateQrIcon(visible = true, viewState = viewState)

                viewState.hintText?.let {
                    input.hint = it
                }

                // Focus is dropped and the keyboard is hidden, the reverse of the focus and
                // keyboard steps in showKeyboard.
                input.clearFocus()
                input.hideKeyboard()
            }
            is ToolbarState.ToolbarContent.Typing.TypingDismissed -> {
                updateQrIcon(visible = false, viewState = viewState)
                showKeyboard()
            }
            is ToolbarState.ToolbarContent.Typing.TypingStarted -> {
                viewState.hintText?.let {
                    input.hint = it
                }
                showKeyboard()
            }
        }
    }

    private fun updateQrIcon(visible: Boolean, viewState: ToolbarState) {
        val input = binding.editText
        // WithoutQrIcon overrides the visible argument: the icon is always GONE and the end
        // padding is 0.
        if (viewState is ToolbarState.WithoutQrIcon) {
            binding.qrIcon.visibility = View.GONE
            input.setPadding(input.paddingLeft, input.paddingTop, 0, input.paddingBottom)
            return
        }
        binding.qrIcon.visibility = if (visible) View.VISIBLE else View.GONE
        // Example: visible=true sets the end padding to le_2.b(context, R.integer.gap_8), and
        // visible=false sets it to 0. The other three paddings are kept.
        val endPadding = if (visible) le_2.b(context, R.integer.gap_8) else 0
        input.setPadding(input.paddingLeft, input.paddingTop, endPadding, input.paddingBottom)
    }

    private fun showKeyboard() {
        val input = binding.editText
        // Focus is requested first, because the soft input is shown for the focused view.
        input.requestFocus()
        val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun bindViews(): SearchToolbarBinding {
        // missingId always holds the id of the lookup that is currently running. If the edit text
        // and the input layout are found but the QR icon is not, the error names view_qr_icon.
        var missingId = R.id.textInputEditText
        val editText = ViewBindings.findChildViewById(this, R.id.textInputEditText) as TextInputEditText?
        if (editText != null) {
            missingId = R.id.textInputLayout
            val inputLayout = ViewBindings.findChildViewById(this, R.id.textInputLayout) as TextInputLayout?
            if (inputLayout != null) {
                missingId = R.id.view_qr_icon
                val qrIcon = ViewBindings.findChildViewById(this, R.id.view_qr_icon) as AppCompatImageView?
                if (qrIcon != null) {
                    missingId = R.id.view_search_toolbar_cancel
                    val cancel = ViewBindings.findChildViewById(this, R.id.view_search_toolbar_cancel) as TextView?
                    if (cancel != null) {
                        return SearchToolbarBinding(this, editText, inputLayout, qrIcon, cancel)
                    }
                }
            }
        }
        // This line is reached only when one lookup returned null. The exception names the first
        // id that was missing.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
