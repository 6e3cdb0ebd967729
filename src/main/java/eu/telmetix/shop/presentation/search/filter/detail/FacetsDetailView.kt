/*
 * Hosts a facets detail screen as a ConstraintLayout: the init block inflates R.layout.view_facets
 * into this view and binds it, onAttachedToWindow connects the binding's recycler view to a Row
 * adapter, and onDetachedFromWindow unregisters observers from the view model's viewState and
 * sideEffects streams and clears held disposables. FacetsDetailEvent lists the two events a
 * listener can receive, an updated temporary search result or a dismissal.
 */
package eu.telmetix.shop.presentation.search.filter.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FacetsDetailBinding
import decoration.SpacingDecoration
import disposable.DisposableBag
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.search.TempSearchResult
import events.EventListener
import facets.Facets
import facets.SideEffectsObserver
import facets.ViewStateObserver
import recycler.ItemAdapter
import recycler.Row

class FacetsDetailView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    lateinit var viewModel: FacetsDetailViewModel
    var pendingFacets: Facets? = null
    var listener: EventListener<FacetsDetailEvent>? = null

    private lateinit var viewStateObserver: ViewStateObserver
    private lateinit var sideEffectsObserver: SideEffectsObserver

    private val disposables = DisposableBag()
    private val binding: FacetsDetailBinding
    private val adapter = ItemAdapter<Row>()

    init {
        // Inflating with attachToRoot false and then calling addView lets the child take layout
        // params from this parent without being attached twice.
        val view = LayoutInflater.from(context).inflate(R.layout.view_facets, this, false)
        addView(view)

        binding = FacetsDetailBinding.bind(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.recyclerView.apply {
            addItemDecoration(SpacingDecoration())
            // Inside apply, a bare adapter would resolve to the RecyclerView's own property, so
            // the view's field is qualified explicitly.
            adapter = this@FacetsDetailView.adapter
        }
    }

    override fun onDetachedFromWindow() {

        // viewModel is lateinit and may never be set before detach, so observers are removed only
        // once it and the observers exist, avoiding an UninitializedPropertyAccessException.
        if (this::viewModel.isInitialized && this::viewStateObserver.isInitialized && this::sideEffectsObserver.isInitialized) {
            viewModel.viewState.removeObserver(viewStateObserver)
            viewModel.sideEffects.removeObserver(sideEffectsObserver)
        }

        // Cleared on every detach, whether or not the observers were removed above.
        disposables.clear()

        super.onDetachedFromWindow()
    }

    sealed class FacetsDetailEvent {
        data class FacetsUpdated(val tempSearchResult: TempSearchResult) : FacetsDetailEvent()
        object Dismissed : FacetsDetailEvent()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
