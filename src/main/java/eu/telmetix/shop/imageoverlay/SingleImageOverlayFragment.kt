/*
 * Shows one image full screen, taking its URL from the navigation arguments and closing when the
 * close icon is tapped. onCreate caches a view state built from that URL, and onStart hands it to
 * the view model while its content is still EmptyContent. The view model's state comes back
 * through render, which refreshes the cache and loads the image, and its Navigation events reach
 * navigate. The status bar look is switched in onStart and restored in onStop.
 */
package eu.telmetix.shop.imageoverlay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.load
import eu.telmetix.shop.R
import eu.telmetix.shop.imageoverlay.databinding.FragmentSingleImageOverlayBinding
import injection.FragmentInjector
import app.common2.ViewModelFactory
import overlaynavigation.SingleImageOverlayArgs
import extensions.isLightMode
import extensions.observeLiveData
import extensions.setInsetsListener
import extensions.updateLightStatusBars
import javax.inject.Inject

class SingleImageOverlayFragment : Fragment(R.layout.fragment_single_image_overlay) {

    private val binding by viewBinding(FragmentSingleImageOverlayBinding::bind)

    @Inject
    lateinit var stateStore: ViewModelFactory<SingleImageOverlayViewModel>

    /**
     * The factory lambda reads stateStore, so FragmentInjector.inject in onCreate must run before
     * this is first used.
     */
    private val viewModel: SingleImageOverlayViewModel by viewModels { stateStore }
    private val args by navArgs<SingleImageOverlayArgs>()
    /**
     * Seeded from the arguments in onCreate and overwritten by every render.
     */
    private lateinit var currentViewState: SingleImageOverlayViewState
    /**
     * Holds what updateLightStatusBars returned in onStart, so onStop can pass it back.
     */
    private var wasVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)

        if (!::currentViewState.isInitialized) {
            currentViewState = SingleImageOverlayViewState(
                imageUrl = args.imageUrl,
                content = SingleImageOverlayViewState.OverlayContent.EmptyContent,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        wasVisible = updateLightStatusBars(isLightMode())

        val viewState = currentViewState
        // On the first start the cached state carries args.imageUrl and EmptyContent, so it passes
        // this check.
        if (viewState.content is SingleImageOverlayViewState.OverlayContent.EmptyContent) {
            viewModel.reduceState { viewState }
        }
    }

    override fun onStop() {
        updateLightStatusBars(wasVisible)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setInsetsListener()
        // Observed once per view, so a stop and start add no second observer.
        viewModel.run {
            observeLiveData(state, ::render)
            observeLiveData(events, ::navigate)
        }
        // Closing is sent as an event and comes back to navigate through the events observer.
        binding.closeIcon.setOnClickListener { viewModel.sendEvent(Navigation.NavigationClose) }
    }

    private fun render(viewState: SingleImageOverlayViewState) {
        // Caches the state (what onStart pushes back into the view model) and shows its image.
        currentViewState = viewState
        binding.energyImage.load(viewState.imageUrl)
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            // Leaves the overlay by going up the back stack.
            Navigation.NavigationClose -> findNavController().navigateUp()
        }
    }
}
