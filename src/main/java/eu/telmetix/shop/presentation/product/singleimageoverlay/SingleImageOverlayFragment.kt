/*
 * Shows one image full screen with a close icon, taking the image URL from the navigation
 * arguments. onCreate injects dependencies, then seeds a view state from that URL. onStart
 * subscribes to the view model's errors and view states, and dispatches InitAction with the seeded
 * state only while its image is NotLoaded. Each emitted state rebinds the close button and loads
 * its URL; any error closes the screen.
 */
package eu.telmetix.shop.presentation.product.singleimageoverlay

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentSingleImageOverlayBinding
import imageoverlay.InitAction
import imageoverlay.SingleImageOverlayFragmentArgs
import imageoverlay.SingleImageOverlayViewModel
import imageoverlay.SingleImageOverlayViewState
import injection.FragmentInjector
import javax.inject.Inject
import observation.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactoryProvider

class SingleImageOverlayFragment :
    Fragment(R.layout.fragment_single_image_overlay) {

    /**
     * Must be set before viewModel is first read, because the lazy viewModels delegate asks this
     * factory then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SingleImageOverlayViewModel>
    private val viewModel by viewModels<SingleImageOverlayViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentSingleImageOverlayBinding::bind)
    private val args by navArgs<SingleImageOverlayFragmentArgs>()

    lateinit var currentViewState: SingleImageOverlayViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onStart touches viewModel, so the factory is ready.
        inject()

        // Keeps a state already assigned on this instance instead of reseeding it from the
        // arguments.
        if (!::currentViewState.isInitialized) {
            currentViewState = SingleImageOverlayViewState(imageUrl = args.imageUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        with(viewModel) {
            observe(this@SingleImageOverlayFragment, errors, ::handleError)
            observe(this@SingleImageOverlayFragment, viewStates, ::updateViewState)
        }
        val viewState = currentViewState
        // Only ask the view model to start when the image has not been loaded yet
        if (viewState.imageState is SingleImageOverlayViewState.ImageState.NotLoaded) {
            viewModel.dispatch(InitAction(viewState))
        }
    }

    private fun handleError(error: Throwable) {
        // The error is not shown; the overlay is simply closed.
        findNavController().popBackStack()
    }

    private fun updateViewState(
        viewState: SingleImageOverlayViewState
    ) {
        // The listener is set again on every emitted state.
        binding.closeIcon.setOnClickListener { findNavController().popBackStack() }
        // Coil loads the URL of the emitted state into the image view.
        binding.energyImage.load(viewState.imageUrl)
    }

    private fun inject() = FragmentInjector.inject(this)
}
