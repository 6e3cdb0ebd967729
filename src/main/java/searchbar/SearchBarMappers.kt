package searchbar

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import databinding.SearchToolbarBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent
import io.reactivex.rxjava3.functions.Function

/*
 * The search toolbar's lowered lambdas, which `SearchToolbar.kt` names and the tree holds only as
 * twins of other toolbar versions (`app/search/toolbar/QueryTextMapper.java` reads another
 * binding's field, `SearchClearClickListener.java` another version's binding, `SearchItemMapper.java`
 * a left-out handler); the focus listener is its lowered `SearchFocusChangeListener.java`.
 */

/** The editor actions that search: the keyboard's search action. */
class SearchActionFilter : (Int) -> Boolean {
    override fun invoke(actionId: Int): Boolean = actionId == EditorInfo.IME_ACTION_SEARCH
}

/** A search action or Enter key becomes a search for the toolbar's typed text. */
class PerformSearchMapper(private val toolbar: SearchToolbar) : Function<Any, SearchToolbarIntent> {
    override fun apply(t: Any): SearchToolbarIntent =
        SearchToolbarIntent.PerformSearch(toolbar.requireViewById<TextView>(R.id.textInputEditText).text.toString())
}

/** The focus listener that keeps the field's own and reports focus to the toolbar's intents, under the name it is lowered by. */
typealias ChainedFocusChangeListener = app.search.toolbar.SearchFocusChangeListener

/** The field's clear icon empties the typed text and tells the toolbar's intents. */
class ClearIconClickListener(
    private val binding: SearchToolbarBinding,
    private val toolbar: SearchToolbar,
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.editText.text?.clear()
        toolbar.intentRelay.accept(SearchToolbarIntent.ClearClick)
    }
}

/** A focus change of the field, as [mapper] makes its intent. */
class FocusInputMapper(private val mapper: (Boolean) -> SearchToolbarIntent) : Function<Boolean, SearchToolbarIntent> {
    override fun apply(t: Boolean): SearchToolbarIntent = mapper(t)
}

/** A click on the QR icon, as [mapper] makes its intent. */
class QrClickMapper(private val mapper: (Unit) -> SearchToolbarIntent) : Function<Unit, SearchToolbarIntent> {
    override fun apply(t: Unit): SearchToolbarIntent = mapper(t)
}

/** A click on cancel, as [mapper] makes its intent. */
class CancelClickMapper(private val mapper: (Unit) -> SearchToolbarIntent) : Function<Unit, SearchToolbarIntent> {
    override fun apply(t: Unit): SearchToolbarIntent = mapper(t)
}
