package eu.telmetix.shop.presentation.gartatec.submenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.featureflag.FeatureFlag
import app.gartatec.wiring.SettingsSection
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import eu.telmetix.shop.presentation.gartatec.MyAccountItemSelection
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import gartatec.submenu.GartaTecSubMenuFragmentArgs
import gartatec.submenu.GartaTecSubMenuViewState
import javax.inject.Inject

/**
 * The account tab's sub menu of the built [GartaTecSubMenuViewModel] under the main graph's name
 * (`GartaTecSubMenuFragment.kt` beside it is another version, over an item adapter and link rows
 * the tree holds nowhere): on each start it builds the entries of its main item as that version
 * does, lists their titles, and sends the taps to the view model. Of its destinations the main
 * graph holds the notification preferences, the dark mode, the language and country, the
 * privacy settings and the stores' screens.
 */
class GartaTecSubMenuFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GartaTecSubMenuViewModel>

    internal val viewModel by viewModels<GartaTecSubMenuViewModel> { viewModelFactory }

    private val mainItem by lazy { GartaTecSubMenuFragmentArgs.fromBundle(requireArguments()).menuType }

    private var viewState by mutableStateOf<GartaTecSubMenuViewState?>(null)

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { viewState?.let { SubMenu(it) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { viewState = it }
        viewModel.events.observe(viewLifecycleOwner, ::navigate)
    }

    /** The entries are built on every start, so a changed flag shows when the screen returns. */
    override fun onStart() {
        super.onStart()
        val sections = when (mainItem) {
            TelmetixItem.STORES -> listOf(
                SettingsSection.ABOUT_STORE to R.string.my_telmetix_item_our_stores_title,
                SettingsSection.IN_STORE to R.string.my_telmetix_item_in_store_title,
            )
            TelmetixItem.APP_SETTINGS -> listOfNotNull(
                SettingsSection.LANGUAGE to R.string.my_telmetix_item_language_title,
                SettingsSection.NOTIFICATION to R.string.my_telmetix_item_notification_title,
                SettingsSection.DARK_MODE to R.string.my_telmetix_item_dark_mode_title,
                (SettingsSection.PRIVACY_SETTINGS to R.string.my_telmetix_item_privacy_settings_title)
                    .takeIf { viewModel.featureToggles.isEnabled(FeatureFlag.MULTI_REGION_CONSENT_SETTINGS_TEMP) },
            )
            else -> emptyList()
        }
        val items = sections.mapIndexed { position, (section, title) ->
            MyAccountUiModel.ItemUiModel(MyAccountItemSelection.SubItemId(section), title, false, position + 1)
        }
        viewModel.setState(GartaTecSubMenuViewState(mainMenuItem = mainItem, subItemsViewState = items))
    }

    private fun navigate(command: GartaTecSubMenuNavigationCommands) {
        when (command) {
            GartaTecSubMenuNavigationCommands.Notification -> findNavController().navigate("notificationPreferences")
            GartaTecSubMenuNavigationCommands.DarkModePreferences ->
                findNavController().navigate(R.id.action_gartaTecFragment_to_darkModePreferencesFragment)
            GartaTecSubMenuNavigationCommands.Language ->
                findNavController().navigate(R.id.action_gartaTecFragment_to_languageAndCountryFragment)
            GartaTecSubMenuNavigationCommands.NavigateUp -> findNavController().navigateUp()
            GartaTecSubMenuNavigationCommands.StoreOverview ->
                findNavController().navigate(R.id.action_gartaTecFragment_to_storeOverviewFragment)
            GartaTecSubMenuNavigationCommands.InStore ->
                findNavController().navigate(R.id.action_gartaTecFragment_to_inTheStoreFragment)
            GartaTecSubMenuNavigationCommands.PrivacySettings ->
                findNavController().navigate(R.id.action_gartaTecFragment_to_privacySettingsNavGraph)
        }
    }

    @Composable
    private fun SubMenu(state: GartaTecSubMenuViewState) {
        val dimensions = LocalDimensions.current
        Column(Modifier.fillMaxWidth().padding(dimensions.spacing04), verticalArrangement = Arrangement.spacedBy(dimensions.spacing04)) {
            val title = when (state.mainMenuItem) {
                TelmetixItem.STORES -> R.string.my_telmetix_tab_stores
                TelmetixItem.APP_SETTINGS -> R.string.my_telmetix_tab_app_settings
                else -> null
            }
            title?.let { VariantTextLabel(text = stringResource(it), variant = TypographyStyle.H1Style) }
            state.subItemsViewState?.forEach { model ->
                if (model is MyAccountUiModel.ItemUiModel) {
                    VariantTextLabel(
                        text = stringResource(model.index),
                        variant = TypographyStyle.BodyStyle,
                        modifier = Modifier.fillMaxWidth().clickable {
                            viewModel.handleAction(GartaTecSubMenuAction.OnItemClicked((model.item as MyAccountItemSelection.SubItemId).subItemId))
                        },
                    )
                }
            }
        }
    }
}
