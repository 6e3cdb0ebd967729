/*
 * Defines a screen that builds its state holder from a product id taken from the navigation
 * arguments, with dependencies supplied by field injection. The base class is typed by this
 * screen's state, view-model and event types, and it asks this class for the binding and the state
 * holder.
 */
package eu.telmetix.shop.presentation.product.crosssell.ui

import Bh.Formatter
import Bh.ProductRepository
import Kj.ImageLoader
import Rg.Tracker
import VH.CrossSellLazyFactory
import androidx.navigation.fragment.navArgs
import hI.ErrorHandler
import javax.inject.Inject
import pA.CrossSellArgs
import pA.CrossSellLazyInitializer
import qx.Dispatcher
import rA.CrossSellEvent
import rA.CrossSellState
import rA.CrossSellViewModel
import rA.CrossSellViewModelFactory
import sx.BaseFragment
import tx.StateHolderProvider
import vg.Navigator

class CrossSellFragment :
    BaseFragment<CrossSellState, CrossSellViewModel, CrossSellEvent>() {
    /**
     * Returns the Lazy itself, so the binding is built only when its value is first read.
     */
    override fun provideBinding() = bindingLazy

    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: CrossSellViewModelFactory.Factory

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var formatter: Formatter

    @Inject
    lateinit var dispatcher: Dispatcher

    /**
     * Resolved on first access from the fragment's arguments, so createStateHolder fails if they
     * are absent.
     */
    private val args: CrossSellArgs by navArgs()

    /**
     * Each state holder is created for the product id carried in the navigation arguments.
     */
    override fun createStateHolder(): StateHolderProvider = viewModelFactory.create(args.productId)

    val presenterLazy = lazy(CrossSellLazyInitializer(this))

    val bindingLazy = lazy(CrossSellLazyFactory(1, this))
}
