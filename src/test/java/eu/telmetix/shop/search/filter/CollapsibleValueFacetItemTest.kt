/*
 * Checks that binding a CollapsibleValueFacetItem twice to the same view leaves a single show-more
 * handler, so that one tap on the show-more row sends exactly one ShowMoreClicked.
 */
package eu.telmetix.shop.search.filter

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.collection.entrance.FacetValueViewState
import app.collection.entrance.ShowMoreItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eu.telmetix.designsystem.molecules.checkbox.Checkbox
import eu.telmetix.shop.R
import eu.telmetix.shop.databinding.ItemCollapsibleFacetBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import total.FacetTotalViewState

@RunWith(RobolectricTestRunner::class)
class CollapsibleValueFacetItemTest {

    /** An opened brand facet of nine values, five shown, with its "show more" row, as the filter screen builds it. */
    private val brands = CollapsibleValueFacetItem.ViewState(
        displayName = "Brand",
        facetName = "brand",
        isEnabled = true,
        explanationPath = null,
        showMoreItemViewState = ShowMoreItem.ViewState("Show more", "Brand", CollapsibleValueFacetItem.ExpandLevel.EXPANDED),
        hasExplanation = false,
        expandLevel = CollapsibleValueFacetItem.ExpandLevel.EXPANDED,
        values = (1..9).map {
            // Each value has a total of "1". The last argument is true only for b1 to b5, the five
            // values shown.
            FacetValueViewState("brand", "b$it", Checkbox.ViewState(false, "Brand $it", true), FacetTotalViewState("1"), "b$it", it <= 5)
        },
        activeFiltersLabel = "",
        facetKey = "brand",
        facetValue = "b1",
    )

    @Test
    fun aFacetRowBoundAgainSendsOneShowMorePerTap() {
        val context = RuntimeEnvironment.getApplication()
        // The row layout is inflated with a FrameLayout as parent for its layout params but is not
        // attached to it.
        val binding = ItemCollapsibleFacetBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_collapsible_facet, FrameLayout(context), false)
        )
        val intents = PublishSubject.create<CollapsibleValueFacetItem.Intent>()
        val sent = intents.test()
        val item = CollapsibleValueFacetItem(brands, intents)

        // The row scrolled away and back is bound again to the same item.
        item.bind(binding, 0)
        item.bind(binding, 0)
        @Suppress("UNCHECKED_CAST")
        val values = binding.viewFacetValues.adapter as GroupAdapter<GroupieViewHolder>
        // Position 5 follows the five shown values, so it is the show-more row. Its holder is
        // created and bound by hand because the detached list lays out no rows.
        val showMore = values.onCreateViewHolder(binding.viewFacetValues, values.getItemViewType(5))
        values.onBindViewHolder(showMore, 5)
        showMore.itemView.performClick()

        // One tap is one "show more": two would show all values and hide them again.
        assertEquals(listOf(CollapsibleValueFacetItem.Intent.ShowMoreClicked("Brand")), sent.values())
    }
}
