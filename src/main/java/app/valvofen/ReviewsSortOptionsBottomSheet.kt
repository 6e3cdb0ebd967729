/*
 * Shows a bottom sheet of review sort options with the current one marked, and reports a click to
 * a listener before closing. The product id and selected option come from saved state or else from
 * arguments. Each onStart builds the item states and hands them to the view model, whose state
 * LiveData renders them into the list. A click goes to the view model as an event and returns as
 * an action, which notifies the listener and dismisses the sheet.
 */
package app.valvofen

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.ViewModelFactory
import app.mainscreen.ItemClickObservable
import app.review.overview.ReviewSortOption
import extensions.observeLiveData
import bottomsheet.RoundedBottomSheetDialogFragment
import databinding.ViewDialogReviewsSortOptionsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.kotlin.addTo
import injection.FragmentInjector
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import listadapter.ActionEvent
import listadapter.ActionRelay
import reactive.CompositeDisposable

class ReviewsSortOptionsBottomSheet : RoundedBottomSheetDialogFragment() {

    private val binding by viewBinding(ViewDialogReviewsSortOptionsBinding::bind)

    @Inject
    lateinit var stateHolder: ViewModelFactory<ReviewsSortOptionsViewModel>

    private val viewModel: ReviewsSortOptionsViewModel by viewModels { stateHolder }

    private val disposables = CompositeDisposable()
    private val adapter = ActionRelay<ActionEvent>()

    /**
     * This is set in onCreate, and reading it before then throws because the property is lateinit.
     */
    lateinit var currentViewState: ViewState

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred, and the hosting context is the fallback. Both casts
        // throw ClassCastException if the chosen object does not implement Listener.
        listener = (parentFragment as Listener?) ?: context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        // A restored state wins over the arguments, so a recreated sheet keeps the selection it
        // had.
        savedInstanceState?.getParcelable<ViewState>(KEY_STATE)?.let { savedViewState -> currentViewState = savedViewState }

        if (!::currentViewState.isInitialized) {
            // On first creation both arguments are required, and a missing one throws
            // IllegalArgumentException.
            val productId = arguments?.getString(ARG_PRODUCT_ID) ?: throw IllegalArgumentException("No product id in ReviewsSortOptionsBottomSheet")
            val selectedSortingOption = arguments?.getParcelable<ReviewSortOption>(ARG_SELECTED_OPTION) ?: throw IllegalArgumentException("No selected sorting option in ReviewsSortOptionsBottomSheet")

            currentViewState = ViewState(productId, selectedSortingOption)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with the app theme laid over the activity, so theme attributes
        // resolve from that style.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.view_dialog_reviews_sort_options, container, false)
    }

    override fun onDetach() {
        listener = null
        // Clearing here as well as in onStop means no click subscription outlives the fragment's
        // attachment.
        disposables.clear()
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the state so onCreate can restore it after recreation.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Let the sheet wrap its content instead of using the default height
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = height

        // Runs on each onStart, so state is rebuilt; the click subscription made below is cleared
        // in onStop.
        with(viewModel) {
            val alreadySelectedOption = currentViewState.selectedSortingOption
            val allOptions = ReviewSortOption.values()
            // Each enum value becomes one item, selected only if it equals the remembered option.
            // For example, with three options and the second one remembered, the flags are false,
            // true, false.
            val sortOptions = allOptions.mapTo(ArrayList<SortOptionItem.ViewState>(allOptions.size)) { sortOption ->
                SortOptionItem.ViewState(
                    sortOption = sortOption,
                    isSelected = sortOption == alreadySelectedOption
                )
            }

            setState(ReviewsSortOptionsViewState(sortOptions))
        }

        // Only clicks on SortOptionItem rows are forwarded, tagged with the product id from the
        // current state.
        ItemClickObservable(adapter)
            .ofType(SortOptionItem::class.java)
            .subscribe { sortOptionItem ->
                viewModel.send(ReviewsSortOptionsEvent.OptionClicked(currentViewState.productId, sortOptionItem.viewState.sortOption))
            }
            .addTo(disposables)
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed once per view, so a restart adds no second observer.
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::handleActions)

        with(binding.viewReviewsSortOptions) {
            layoutManager = LinearLayoutManager(activity)
            // The decoration is one shared object, added to the RecyclerView of each newly created
            // view.
            addItemDecoration(ItemDividerDecoration)
            adapter = this@ReviewsSortOptionsBottomSheet.adapter
        }
    }

    private fun render(reviewsSortOptionsViewState: ReviewsSortOptionsViewState) {
        // Wraps each item state in a new SortOptionItem and passes the whole list to the relay
        // that serves as the adapter.
        adapter.accept(reviewsSortOptionsViewState.sortingReviewsOptions.map { SortOptionItem(it) })
    }

    private fun handleActions(reviewsSortOptionsAction: ReviewsSortOptionsAction) {
        when (reviewsSortOptionsAction) {
            is ReviewsSortOptionsAction.NotifyNewOptionSelected -> {
                listener?.onSortOptionSelected(reviewsSortOptionsAction.newOptionSelected)
            }
        }
        // Dismiss runs after every action, so the sheet closes even when no listener is attached.
        dismiss()
    }

    companion object {
        private const val ARG_PRODUCT_ID = "PRODUCT_ID"
        private const val ARG_SELECTED_OPTION = "SELECTED_OPTION"
        private const val KEY_STATE = "KEY_STATE"
    }

    interface Listener {
        fun onSortOptionSelected(sortOption: ReviewSortOption)
    }

    /**
     * Parcelable so it can be saved under KEY_STATE and survive recreation.
     */
    @Parcelize
    data class ViewState(
        val productId: String,
        val selectedSortingOption: ReviewSortOption
    ) : Parcelable
}
