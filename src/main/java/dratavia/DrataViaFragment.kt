/*
 * Shows a searchable list of analytics debug records for the records type named in the fragment's
 * arguments. onCreate injects the view-model factory, then onViewCreated reads the type and sets
 * the header text from it. It also attaches one GroupAdapter to the RecyclerView and wires the
 * filter button and the query listener. The first list load uses an empty filter. Each later query
 * asks RecordsViewModel to rebuild the whole list, and `update` replaces the adapter contents.
 */
package dratavia

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.DividerItemDecoration
import eu.telmetix.shop.R
import eu.telmetix.shop.debugtool.databinding.FragmentDrataViaBinding
import eu.telmetix.shop.debugtool.presentation.FactSloganWithIconView
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import com.xwray.groupie.GroupieViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common2.ViewModelFactory
import app.ui.confetti.SearchQueryListener
import viewutils.setVisible
import dagger.android.support.AndroidSupportInjection
import com.xwray.groupie.GroupAdapter

public class DrataViaFragment : Fragment(R.layout.fragment_debug_analytics) {

    /**
     * Created on first access through viewModelFactory, so it must not be touched before injection
     * in onCreate has filled that field.
     */
    private val viewModel by viewModels<RecordsViewModel> { viewModelFactory }

    @Inject
    public lateinit var viewModelFactory: ViewModelFactory<RecordsViewModel>

    private val recordsType by lazy(NONE) {
        // Throws if arguments are missing, or if the key is absent or not a String.
        // RecordsType.valueOf later throws for any name other than GA4_RECORDS or
        // SERVER_SIDE_RECORDS.
        requireArguments().get(RECORDS_TYPE_KEY) as String
    }

    /**
     * Belongs to the fragment rather than the view, and is attached to the RecyclerView again each
     * time the view is created.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val binding by viewBinding(FragmentDrataViaBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewFactSloganDrataVia.bind(
                FactSloganWithIconView.ViewState(
                    factText = when (RecordsType.valueOf(recordsType)) {
                        RecordsType.GA4_RECORDS -> R.string.debug_ga4_analytics_fact
                        RecordsType.SERVER_SIDE_RECORDS -> R.string.debug_server_side_analytics_fact
                    },
                    sloganText = R.string.debug_analytics_slogan,
                    isFilterVisible = true,
                )
            )
            viewDrataViaRecords.setLayoutManager(LinearLayoutManager(activity))
            viewDrataViaRecords.addItemDecoration(DividerItemDecoration())
            viewDrataViaRecords.setAdapter(adapter)
            viewFactSloganDrataVia.setFilterClickListener(::onFilterClicked)
            viewFactSloganDebugFilter.setOnQueryTextListener(SearchQueryListener(::onQueryChanged))
            val context = viewFactSloganDebugFilter.context
            // A null result is tolerated, so the text colour is simply left unchanged if that id
            // is not present.
            val searchEditText = viewFactSloganDebugFilter.findViewById<EditText>(R.id.search_src_text)
            searchEditText?.setTextColor(context.getColor(R.color.hurricaneGrey))
        }

        viewModel.run {
            // An empty filter is blank, so the view model returns every record.
            adapter.update(buildItems(RecordsType.valueOf(recordsType), filter = ""))
        }
    }

    private fun onFilterClicked() {
        val filterView = binding.viewFactSloganDebugFilter
        val isViewVisible = filterView.isVisible
        filterView.setVisible(!isViewVisible)
        // This branches on the visibility from before the toggle. A visible filter is hidden and
        // collapsed; a hidden one is shown and expanded.
        if (isViewVisible) filterView.onActionViewCollapsed() else filterView.onActionViewExpanded()
    }

    private fun onQueryChanged(query: String) {
        viewModel.run {
            adapter.update(buildItems(RecordsType.valueOf(recordsType), filter = query))
        }
    }

    private companion object {

        private const val RECORDS_TYPE_KEY = "recordsType"
    }
}
