/*
 * Shows a product description by putting its HTML text into a title view and the whole state into
 * a composable, fed by the state live data of an assigned view model. The view model must be set
 * before the view is attached, because the wiring happens only in onAttachedToWindow. Each attach
 * builds a fresh observer, and that same instance is handed back on detach.
 */
package eu.telmetix.shop.presentation.product.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import databinding.ProductDescriptionViewBinding

import html.HtmlText

class ProductDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ProductDescriptionViewBinding =
        ProductDescriptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    var viewModel: ProductDescriptionViewModel? = null

    /**
     * Holds the last rendered state so it can be offered again after reattachment. It stays
     * uninitialized until the first render.
     */
    private lateinit var currentViewState: ProductDescriptionItemViewState
    private lateinit var observer: Observer<ProductDescriptionItemViewState>

    sealed class NavigationEvent {
        data class NavigateToDescription(val productId: String) : NavigationEvent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        observer = Observer(::render)

        viewModel?.let { viewModel ->
            val stateLiveData = viewModel.stateLiveData
            stateLiveData.f(observer)
            // The isInitialized check keeps a view that has never rendered from throwing; null
            // then means no earlier state is passed on.
            val viewState = if (::currentViewState.isInitialized) currentViewState else null

            com.google.android.gms.internal.vision.C_2.o(viewModel)
            val cachedState = viewModel.cachedState
            // A cached state takes precedence over the last rendered one
            if (cachedState.b()) {
                com.google.android.gms.internal.vision.C_2.o(viewModel)
                stateLiveData.j(cachedState.c())
            } else {
                if (viewState != null) stateLiveData.j(viewState)
            }
        }
    }

    override fun onDetachedFromWindow() {
        viewModel?.stateLiveData?.i(observer)

        super.onDetachedFromWindow()
    }

    private fun render(viewState: ProductDescriptionItemViewState) {
        currentViewState = viewState
        binding.productDescriptionTitle.text = HtmlText.fromHtml(viewState.description, 0)
        // The composable reads the field, which was just set to viewState, so the title and the
        // composed content show the same state.
        binding.showDescriptionComposeView.setContent {
            ProductDescriptionContent(
                currentViewState
            )
        }
    }
}
