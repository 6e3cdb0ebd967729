/*
 * Binds a compose view to CompareViewModel: on attach it wraps a bound render reference in
 * RenderObserver and hands it to vm.viewState, restores the last rendered or saved state into the
 * view model, and feeds the intents stream to vm.handleIntent. RenderFunction writes
 * currentViewState on every non-null render, which is what lets a later attach restore it.
 */
package eu.telmetix.shop.presentation.product.compare

import Dw.f_2

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import databinding.LayoutCompareBinding

import eu.telmetix.shop.R

import kotlinx.parcelize.Parcelize

import model.Source

class CompareView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    internal val binding: LayoutCompareBinding
    private val disposables = uu.a_2()
    private val intents = Pu.a_2<Intent>()
    var viewModel: CompareViewModel? = null
    /**
     * Stays null until the first non-null render, and while it is null an attach skips both the
     * restore and initializeViewModel.
     */
    var currentViewState: ViewState? = null
    lateinit var observer: Observer<ViewState>

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_compare, this, false)
        addView(root)
        binding = LayoutCompareBinding.bind(root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The reference is bound to this view, so RenderFunction reaches binding and
        // currentViewState through its receiver.
        val renderFunction = RenderFunction(
                1,
                this,
                CompareView::class.java,
                "render",
                "render(Leu/telmetix/shop/presentation/product/compare/CompareView\$ViewState;)Lkotlin/Unit;",
                8
        )
        observer = RenderObserver(renderFunction)

        val vm = viewModel
        if (vm != null) {
            vm.viewState.f(observer)

            var viewState = currentViewState
            if (viewState != null) {
                f_2.c(j0.b_2.i(vm), null, null, RenderViewStateBlock(vm, viewState, null), 3)

                Fv.b_2.w(vm)
                val savedViewState = vm.savedViewState
                if (savedViewState.b()) {
                    Fv.b_2.w(vm)
                    // For example, if the view last rendered state A but a saved state B exists,
                    // initializeViewModel receives B.
                    viewState = savedViewState.c() as ViewState?
                }
                if (viewState != null) {
                    vm.initializeViewModel(viewState)
                }
            }

            // Each intent goes to vm.handleIntent, and adding the observer to disposables ties it
            // to the d() call on detach.
            val intentObserver = zu.f_2<Intent>({ intent -> vm.handleIntent(intent) }, xu.a_2.e, xu.a_2.c)
            intents.d(intentObserver)
            Ht.a_2.a(intentObserver, disposables)
        } else {
            Jx.a_2.a.c("View model is not set in the CompareView")
        }
    }

    override fun onDetachedFromWindow() {
        disposables.d()
        viewModel?.viewState?.i(observer)
        super.onDetachedFromWindow()
    }

    data class Intent(val id: String, val isSelected: Boolean)

    @Parcelize
    data class ViewState(
            val isChecked: Boolean,
            val text: String,
            val isEnabled: Boolean,
            val productId: String,
            val source: Source
    ) : Parcelable
}
