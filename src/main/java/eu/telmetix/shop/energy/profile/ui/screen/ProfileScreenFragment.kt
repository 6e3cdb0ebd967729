/*
 * Hosts the energy profile as a compose fragment. ProfileFragment builds its ProfileViewModel from
 * the navigation arguments through an injected factory, and ProfileScreen draws that model's
 * state. Taps only become ProfileAction intents passed to onIntent. The view model answers with
 * ProfileState updates and ProfileEffect values, which handleEffect turns into navigation: popping
 * the back stack, or opening the web view, contract selector, contracts or meter readings graphs.
 * The screen is built lazily with the fragment as its owner, and every navigation it does goes
 * through that fragment's NavController.
 */
package eu.telmetix.shop.energy.profile.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseComposeScreen
import app.compose.screen.ComposeFragment
import app.energy.profile.ActionProfileFragmentToEnergyContractSelectorNavGraph
import app.energy.profile.ActionProfileFragmentToLanvoLiaNavGraph
import app.energy.profile.ProfileFragmentArgs
import app.label.TextLabel
import app.label.TypographyStyle
import app.mvi.ViewModelFactoryResult
import card.block.CardType
import energy.profile.viewmodel.ProfileViewModel
import eu.telmetix.shop.R
import menuitems.ProfileBlockType
import profilemodel.ProfileAction
import profilemodel.ProfileEffect
import profilemodel.ProfileState

/**
 * The energy profile of the built [ProfileViewModel], which the data loader (a customer with one
 * contract location) and the contract selector's confirm open as the energy profile graph
 * (`ProfileFragment.kt` beside it is written against another compose screen base and its
 * ProfileActionDispatcher, an R8-merged bundle with the chat SDK; `presentation/ui/ProfileFragment.kt`
 * against a profile.ProfileViewModel that stands nowhere).
 */
class ProfileFragment : ComposeFragment<ProfileState, ProfileAction, ProfileEffect>() {

    /**
     * Must be assigned before viewModel is first read. The provider factory below reads it only at
     * that moment, and an unset lateinit throws UninitializedPropertyAccessException there.
     */
    lateinit var viewModelFactory: ProfileViewModel.Factory

    /**
     * The arguments bundle is read lazily on first access, and the view model factory below is its
     * only reader.
     */
    private val navArgs: ProfileFragmentArgs by navArgs()

    /**
     * The lambda runs only when the fragment's ViewModelStore holds no ProfileViewModel yet. A
     * recreated fragment therefore keeps the model built from its first arguments, and the
     * contracts array is copied into a list for it.
     */
    internal val viewModel by viewModels<ProfileViewModel> {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because viewModelFactory.create returns a ProfileViewModel
             * whatever modelClass is asked for. viewModels only ever asks for ProfileViewModel
             * here.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                navArgs.selectedContract,
                navArgs.jalreViaDate,
                navArgs.contracts.toList(),
            ) as T
        }
    }

    /**
     * Built on first use rather than at fragment construction. The Lazy itself is what
     * getViewModelLazy hands to the base class.
     */
    private val screen = lazy { ProfileScreen(this) }

    /**
     * Reading viewModel here is what triggers the lazy creation through the factory above.
     */
    override fun getViewModel(): ViewModelFactoryResult<ProfileState, ProfileAction, ProfileEffect> = viewModel

    override fun getViewModelLazy(): Lazy<*> = screen
}

/**
 * The selected contract's address (a tap opens the contract selector where there is more than one
 * location or contract), the report status, the menu sections and the cards; the section and card pages open on
 * the energy web view, the contract section my contracts.
 */
internal class ProfileScreen(
    private val fragment: Fragment,
) : BaseComposeScreen<ProfileState, ProfileAction, ProfileEffect>() {

    /**
     * One scrolling column with 16dp padding and spacing. Nothing here navigates directly; what
     * follows a tap is decided by the view model's effects.
     */
    @Composable
    override fun Content(state: ProfileState, onIntent: (ProfileAction) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Back is sent as an intent rather than popping at once. The pop happens only when
            // ProfileEffect.Back returns to handleEffect.
            IconButton(onClick = { onIntent(ProfileAction.Back) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            // The address is always drawn, but it is clickable only while showContractSelector is
            // true. Otherwise the disabled clickable ignores taps.
            TextLabel(
                state.contractAddress,
                TypographyStyle.SectionTitleStyle,
                Modifier.clickable(enabled = state.showContractSelector) { onIntent(ProfileAction.OpenContractSelector) },
            )
            // A null notice emits nothing, so it leaves no extra spacing in the column.
            state.energyNoticeViewState?.let { TextLabel(it.message, TypographyStyle.BodyStyle) }
            if (state.showConsentWarning) {
                TextLabel(stringResource(R.string.telmetix_energy_profile_consent_warning_message), TypographyStyle.BodyStyle)
            }
            // Title and description come from one status object, so either both are drawn or
            // neither is.
            state.reportStatus?.let {
                TextLabel(it.title, TypographyStyle.BodyStrongStyle)
                TextLabel(it.description, TypographyStyle.BodyStyle)
            }
            // One tappable row per block, in state order. The label comes from the title extension
            // below, and the whole block goes back with OpenSection.
            state.blocks.forEach { block ->
                TextLabel(
                    stringResource(block.type.title),
                    TypographyStyle.BodyStrongStyle,
                    Modifier.fillMaxWidth().clickable { onIntent(ProfileAction.OpenSection(block)) },
                )
            }
            // Cards follow the blocks in the same way, each sending its own card with CardClicked.
            state.cards.forEach { card ->
                TextLabel(
                    stringResource(card.type.title),
                    TypographyStyle.BodyStrongStyle,
                    Modifier.fillMaxWidth().clickable { onIntent(ProfileAction.CardClicked(card)) },
                )
            }
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: ProfileEffect) {
        // The web view graph receives the url and a fixed title under the bundle keys url and
        // title, so its destination has to read those keys.
        when (effect) {
            // Leaves the profile for the previous destination on the back stack.
            ProfileEffect.Back -> fragment.findNavController().popBackStack()
            is ProfileEffect.OpenUrl -> fragment.findNavController().navigate(
                R.id.energy_webview_nav_graph,
                bundleOf("url" to effect.url, "title" to fragment.getString(R.string.telmetix_energy)),
            )
            // The selector's confirm opens the chosen contract's profile in place of this one.
            is ProfileEffect.UpdateContracts -> fragment.findNavController().navigate(
                ActionProfileFragmentToEnergyContractSelectorNavGraph(effect.contracts.toTypedArray(), effect.selectedContractIds),
            )
            // As the profile's other version does (its ShowContractsNavGraph): my contracts.
            ProfileEffect.OpenContract -> fragment.findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_profileFragment_to_energy_contracts_nav_graph),
            )
            is ProfileEffect.OpenMeterReadings -> fragment.findNavController().navigate(
                ActionProfileFragmentToLanvoLiaNavGraph(effect.contractLocation, effect.initialCommodity),
            )
            // The contract's details stand out of the build.
            else -> Unit
        }
    }

    /**
     * The when is an expression without else, so it must cover every ProfileBlockType value;
     * adding a value needs a branch here before it compiles.
     */
    private val ProfileBlockType.title
        get() = when (this) {
            // Meter readings blocks are titled with the energy insights string.
            ProfileBlockType.METER_READINGS -> R.string.telmetix_energy_profile_energy_insights
            ProfileBlockType.CONTRACT -> R.string.telmetix_energy_profile_contract
            ProfileBlockType.TERM_AMOUNT -> R.string.telmetix_energy_profile_term_amount
            ProfileBlockType.INVOICES -> R.string.telmetix_energy_profile_invoices
            ProfileBlockType.MY_DETAILS -> R.string.telmetix_energy_profile_my_details
        }

    /**
     * The same exhaustive mapping for card types, where each card kind gets its article title.
     */
    private val CardType.title
        get() = when (this) {
            CardType.SOLAR_PANEL -> R.string.telmetix_energy_article_solar_panels_title
            CardType.CHARGING_STATION -> R.string.telmetix_energy_article_charging_stations_title
        }
}
