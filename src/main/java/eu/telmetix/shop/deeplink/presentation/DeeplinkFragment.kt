/*
 * Shows a loader while a view model resolves an incoming deeplink, then reacts to the result.
 * Dependencies are injected on attach. On view creation the fragment collects view states for
 * rendering and navigation commands for side effects, then starts the deeplink work. An error
 * state leaves the screen and shows a generic error notification.
 */
package eu.telmetix.shop.deeplink.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.setVisible
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplink.databinding.FragmentDeeplinkBinding
import app.featureflag.FeatureFlagProvider
import injection.FragmentInjector
import kotlinx.coroutines.launch
import logging.Logger
import app.deeplink.di.DeeplinkFragmentArgs
import navigation.requireNavController
import notification.InAppNotification
import notification.InAppNotificationManager
import observation.collectWithViewLifecycle
import routing.Router

class DeeplinkFragment : Fragment(R.layout.fragment_deeplink) {

    lateinit var router: Router

    lateinit var viewModelFactory: DeeplinkViewModel.DeeplinkViewModelFactory

    lateinit var notificationManager: InAppNotificationManager

    lateinit var logger: Logger

    lateinit var featureFlagProvider: FeatureFlagProvider

    lateinit var deeplinkRouter: Router

    private val args by navArgs<DeeplinkFragmentArgs>()

    /**
     * Created lazily on first access, which happens in onViewCreated after injection has run.
     */
    internal val viewModel: DeeplinkViewModel by viewModels { DeeplinkViewModelProviderFactory(this) }

    /**
     * These options remove the whole deeplinkGraph, including this destination, from the back
     * stack, so pressing back never returns here.
     */
    internal val navOptions = navOptions {
        popUpTo(R.id.deeplinkGraph) { inclusive = true }
    }

    private val binding by viewBinding(FragmentDeeplinkBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields. Reading any of them before this point throws
        // UninitializedPropertyAccessException.
        FragmentInjector.inject(this)
    }

    override fun onDestroyView() {
        // Clears shown notifications before the view is torn down.
        notificationManager.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        collectWithViewLifecycle(viewModel.viewState, ::render)
        collectWithViewLifecycle(
            viewModel.navigationCommands,
            DeeplinkEventHandler(
                1,
                0,
                DeeplinkFragment::class.java,
                this,
                "performSideEffect",
                "performSideEffect(Leu/telmetix/shop/deeplink/presentation/DeeplinkNavigationCommand;)V"
            )
        )
        // This runs in the view model's scope, not the view lifecycle, so the view being destroyed
        // does not cancel it. Each call to onViewCreated launches it again.
        viewModel.viewModelScope.launch {
            viewModel.startDeeplink()
        }
    }

    private fun render(newState: DeeplinkViewState) {
        // The loader is visible only for Loading and hidden for every other state.
        binding.viewLoaderAdviceArticle.setVisible(newState is DeeplinkViewState.Loading)
        if (newState is DeeplinkViewState.Error) {
            // The screen is left first, then the error notification is shown.
            requireNavController(this).navigateUp()
            notificationManager.show(InAppNotification.UnknownError)
        }
    }
}
