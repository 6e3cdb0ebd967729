/*
 * Shows an address, a phone number and an email taken from VelraVoAltavanViewState. It also turns
 * commands from VelraVoAltavanViewModel into going back, opening the dialer, opening a mail app or
 * opening a URL. The current view state is restored from the saved Bundle, or on first creation
 * taken from the navigation arguments. It is then handed to the view model in onStart, replaced by
 * every rendered state and saved again in onSaveInstanceState. In onStart the fragment observes
 * the view model's state and command streams: render updates the text views and navigate
 * dispatches each command.
 */
package eu.telmetix.shop.presentation.product.insurance.insurancepackage.altavan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentVelraVoAltavanBinding
import extensions.observeLiveData as observe
import extensions.onClick
import extensions.openUrl
import injection.inject
import javax.inject.Inject
import navargs.ProductInsuranceOmbudsmanFragmentArgs
import navigation.popBack
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

class VelraVoAltavanFragment : BaseFragment() {

    private val viewModel: VelraVoAltavanViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VelraVoAltavanViewModel>

    /**
     * This must be set in onCreate before onStart hands it to viewModel.initialize, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentViewState: VelraVoAltavanViewState

    override val toolbarId: Int = R.id.product_insurance_altavan_toolbar

    private val args: ProductInsuranceOmbudsmanFragmentArgs by navArgs()

    private val binding: FragmentVelraVoAltavanBinding by viewBinding(FragmentVelraVoAltavanBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // savedInstanceState is null on first creation, so nothing is restored and the check below
        // falls back to the navigation arguments.
        savedInstanceState
            ?.getParcelable<VelraVoAltavanViewState>(KEY_STATE)
            ?.run { currentViewState = this }

        if (!this::currentViewState.isInitialized) {
            currentViewState = args.viewState
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return FragmentVelraVoAltavanBinding.inflate(inflater, container, false).root
    }

    /**
     * The last rendered state is saved so that onCreate can restore it instead of the original
     * arguments after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        observe(viewModel.state) { render(it) }
        observe(viewModel.command) { navigate(it) }

        // The initialize call happens after both observers are registered, so states and commands
        // it emits have a receiver.
        viewModel.initialize(currentViewState)

        with(binding) {
            velraVoAltavanToolbar.setOnIconTappedListener { onIconTapped() }
            shoObmPhoneTextview.onClick(::onPhoneTapped)
            shoObmEmailTextview.onClick(::onEmailTapped)
            shoObmWebsiteTextview.onClick(::onWebsiteTapped)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.velraVoAltavanToolbar.apply {
            configure(ToolbarMolecule.Config(titleRes = R.string.page_title_product_insurance_altavan))
        }
    }

    private fun onIconTapped() {
    }

    private fun onPhoneTapped() {
    }

    private fun onEmailTapped() {
    }

    private fun onWebsiteTapped() {
    }

    /**
     * Keeping each rendered state in currentViewState is what makes a later save reflect what the
     * screen shows.
     */
    private fun render(viewState: VelraVoAltavanViewState) {
        currentViewState = viewState
        with(binding) {
            shoObmAddressTextview.text = viewState.address
            shoObmPhoneTextview.text = viewState.telephone
            shoObmEmailTextview.text = viewState.email
        }
    }

    private fun navigate(command: VelraVoAltavanCommand) = when (command) {
        is VelraVoAltavanCommand.Back -> popBack().handle()
        is VelraVoAltavanCommand.Dial -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(command.phone)))
        }
        is VelraVoAltavanCommand.Mail -> {
            // ACTION_SENDTO resolves to apps that handle the parsed URI's scheme, so the content
            // of command.email decides which app opens.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(command.email)))
        }
        is VelraVoAltavanCommand.Link -> {
            openUrl(command.url)
        }
    }

    companion object {
        /**
         * The same key is used to save the state and to restore it in onCreate.
         */
        private const val KEY_STATE = "KEY_STATE"
    }
}
