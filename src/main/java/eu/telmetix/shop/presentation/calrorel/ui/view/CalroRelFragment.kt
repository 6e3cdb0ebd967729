/*
 * Hosts a Compose screen whose view model is built by the injected factory from the navigation
 * arguments' product id and postal code. The base class gets the view model through
 * getViewModelLazy, which hands back a single lazily created instance. The injected fields must be
 * set before that value is first read, because creating it reads both the factory and navArgs.
 */
package eu.telmetix.shop.presentation.calrorel.ui.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import mvi.BaseViewModel
import snackbar2.SnackbarDisplay
import app.productlist.CalroRelViewModel
import calrorel.UiEffect
import app.productlist.UiEvent
import calrorel.ViewState
import calrorel.launcher.CalroRelLaunchers
import storesstocknav.CalroRelArgs
import uiextensions.resetStatusBarAppearance

class CalroRelFragment : ComposeFragment<ViewState, UiEvent, UiEffect>() {

    @Inject
    lateinit var viewModelFactory: CalroRelViewModel.Factory

    @Inject
    lateinit var navigator: CalroRelLaunchers

    @Inject
    lateinit var snackbarNotifier: SnackbarDisplay

    /**
     * Because getViewModel is wrapped in lazy, the factory runs only once, on first access, and
     * every later access returns that same instance.
     */
    private val viewModel = lazy { getViewModel() }
    private val navArgs by navArgs<CalroRelArgs>()

    /**
     * The product id from the navigation arguments is passed as productIdentifier and the postal
     * code as referencePostalCode.
     */
    override fun getViewModel(): BaseViewModel<ViewState, UiEvent, UiEffect> = viewModelFactory.create(
        productIdentifier = navArgs.productId,
        referencePostalCode = navArgs.postalCode,
    )

    override fun getViewModelLazy(): Lazy<BaseViewModel<ViewState, UiEvent, UiEffect>> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStatusBarAppearance()
    }
}
