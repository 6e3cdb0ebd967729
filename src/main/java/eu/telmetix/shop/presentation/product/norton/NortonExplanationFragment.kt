/*
 * Shows an explanation screen for the Norton product with its title, price and image, and reacts
 * to a privacy link and a close button. The starting state comes from saved instance state or, on
 * first creation, from the navigation arguments, and it is passed to the ViewModel on each start.
 * The fragment renders the view states the ViewModel emits and carries out its navigation
 * commands, either opening a URL in another app or going back.
 */
package eu.telmetix.shop.presentation.product.norton

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.NortonExplanationArgs
import base.BaseFragment
import dagger.android.support.AndroidSupportInjection
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentNortonExplanationBinding
import flow.FlowObserver
import flow.observeFlow
import image.loadImage
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Fragment for [NortonExplanationViewModel]
 */
class NortonExplanationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NortonExplanationViewModel>

    override val layoutResId = R.id.toolbar

    private val viewModel: NortonExplanationViewModel by viewModels { viewModelFactory }
    private val param: NortonExplanationArgs by navArgs()
    private val binding: FragmentNortonExplanationBinding by viewBinding(FragmentNortonExplanationBinding::bind)
    private lateinit var currentViewState: NortonExplanationViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Saved state takes priority over the navigation argument. After a restore the parcel is
        // used; on first launch the lateinit is still unset, so param.state fills it.
        savedInstanceState?.getParcelable<NortonExplanationViewState>(KEY_STATE)?.let { currentViewState = it }
        if (!::currentViewState.isInitialized) {
            currentViewState = param.state
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_norton_explanation, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Load is dispatched on every resume, so returning from the opened link triggers it again.
        viewModel.dispatch(NortonExplanationAction.Lifecycle.Load)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the state chosen in onCreate so that onCreate can restore it instead of reading
        // the arguments.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Observers are set up in onStart, after the view exists, because render and the click
        // handlers use the binding.
        FlowObserver.observe(this, viewModel.viewState, ::render)
        FlowObserver.observe(this, viewModel.navigation, ::navigate)

        viewModel.load(currentViewState)

        observeFlow(binding.ctaLink) {
            viewModel.dispatch(NortonExplanationAction.PrivacyLinkTapped)
        }

        binding.toolbar.setOnIconTappedListener {
            viewModel.dispatch(NortonExplanationAction.CloseTapped)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setConfig(
            ToolbarMolecule.Model(
                contentDescriptionRes = R.string.screen_norton_explanation_close_content_description
            )
        )
    }

    private fun render(state: NortonExplanationViewState) {
        // The title string is formatted with the full name and the price, in that order, as its
        // two arguments.
        binding.productTitle.text = getString(R.string.screen_norton_explanation_button_add, state.fullName, state.price)
        loadImage(binding.productImage, state.imageUrl)
    }

    private fun navigate(navigationCommand: NortonExplanationNavigationCommand) {
        // Open hands the URL to any app that handles ACTION_VIEW; Close removes this screen from
        // the back stack.
        when (navigationCommand) {
            is NortonExplanationNavigationCommand.Open ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigationCommand.url)))
            is NortonExplanationNavigationCommand.Close -> findNavController().navigateUp()
        }
    }

    companion object {
        private const val KEY_STATE = "KEY_STATE"
    }
}
