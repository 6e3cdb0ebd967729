/*
 * A custom view that shows a search results bar for a given state and reports taps as
 * SearchResultsBarIntent values through `intents`. Callers subscribe to `intents` and call render
 * with each new state; render sets which children are visible, syncs the compare switch and
 * re-attaches the click listeners that push into the relay.
 */
package eu.telmetix.shop.presentation.search.results

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxrelay2.PublishRelay
import databinding.SearchResultsBarBinding
import extensions.setVisible
import io.reactivex.Observable
import resultsbar.SearchResultsBarIntent
import resultsbar.SearchResultsBarIntent.CompareModeToggled
import resultsbar.SearchResultsBarIntent.CompareSwitchClicked
import resultsbar.SearchResultsBarIntent.ShowFiltersClicked
import resultsbar.SearchResultsBarState
import resultsbar.SearchResultsBarState.FilterActive
import resultsbar.SearchResultsBarState.Unfiltered

class SearchResultsBar(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private val binding = SearchResultsBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Late subscribers receive only intents emitted after they subscribe, because the relay
     * replays nothing.
     */
    private val subject = PublishRelay.create<SearchResultsBarIntent>()
    val intents: Observable<SearchResultsBarIntent>
        get() = subject

    fun render(state: SearchResultsBarState) {
        with(binding) {
            val filterActive = state is FilterActive
            // The check mark shows only for FilterActive with hasAppliedFilters; filter text and
            // the compare group show for any FilterActive, and the placeholder only for
            // Unfiltered.
            filterCheckMark.setVisible(state is FilterActive && state.hasAppliedFilters)
            filterText.setVisible(filterActive)
            compareSwitchGroup.setVisible(filterActive)
            placeholder.setVisible(state is Unfiltered)

            // For any other state the switch keeps whatever checked value it had before.
            if (state is FilterActive) {
                filterCheckMark.setVisible(state.hasAppliedFilters)
                // From the second render on, the change listener below is already attached, so
                // changing isChecked here also emits CompareModeToggled.
                compareSwitch.isChecked = state.isInCompareMode
            }
            filterText.setOnClickListener { subject.accept(ShowFiltersClicked) }
            filterCheckMark.setOnClickListener { subject.accept(ShowFiltersClicked) }
            // A user tap on the switch emits both CompareModeToggled and CompareSwitchClicked,
            // each carrying the new checked value.
            compareSwitch.setOnCheckedChangeListener { _, isChecked -> subject.accept(CompareModeToggled(isChecked)) }
            compareSwitch.setOnClickListener { subject.accept(CompareSwitchClicked(compareSwitch.isChecked)) }
        }
    }
}
