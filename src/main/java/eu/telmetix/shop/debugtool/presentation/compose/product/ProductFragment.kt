/*
 * Hosts the product debug screen as a Compose fragment: ProductSpec supplies the UI, and the view
 * model comes from an injected factory.
 */
package eu.telmetix.shop.debugtool.presentation.compose.product

import androidx.fragment.app.viewModels

import base.ComposeFragment

import factory.ViewModelFactory

import javax.inject.Inject

import product.ProductEvent
import product.ProductSideEffect
import product.ProductState
import product.ProductViewModel

class ProductFragment : ComposeFragment<ProductState, ProductEvent, ProductSideEffect>() {

    override val spec: Lazy<ProductSpec> = lazy { ProductSpec() }

    override fun createViewModel(): ProductViewModel {
        // The viewModels delegate keeps one instance per fragment, so repeated calls return it;
        // viewModelFactory must be injected before the first call.
        val viewModel: ProductViewModel by viewModels { viewModelFactory }
        return viewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ProductViewModel>
}
