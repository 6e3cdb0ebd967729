/*
 * A fragment whose view model comes from a factory given the url and title navigation arguments.
 * The dependency provider is handed to the base class through a lazy wrapper.
 */
package eu.telmetix.shop.presentation.webview.genericwebview.webview.ui

import dependencies.DependencyProvider
import genericwebview.GenericWebViewComponent
import genericwebview.GenericWebViewEvent
import genericwebview.GenericWebViewState
import genericwebview.GenericWebViewViewModel
import genericwebviewargs.GenericWebViewArgs
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.BaseViewModel

class GenericWebViewFragment : BaseFragment<GenericWebViewViewModel, GenericWebViewState, GenericWebViewEvent>() {
    /**
     * Must be assigned before createViewModel runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: GenericWebViewComponent.Factory

    lateinit var dependencyProvider: DependencyProvider

    /**
     * Computed on first access only, then cached.
     */
    val dependency by lazy {
        viewModelFactoryComponentHolder<GenericWebViewDependencyContainer, DependencyProvider>()
    }

    private val args by navArgs<GenericWebViewArgs>()

    /**
     * The navArgs delegate reads args from the fragment's arguments the first time they are used.
     */
    override fun createViewModel(): BaseViewModel = viewModelFactory.create(args.url, args.title)

    // A new lazy holder is handed out on every call.
    override fun lazyDependencyProvider() = lazy { dependencyProvider }
}
