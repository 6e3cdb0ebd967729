/*
 * Shows configurator alternatives for one slot as a Compose bottom sheet. Injected fields supply
 * the view model factory, and the nav args supply product, case, slot and price data, which
 * getViewModel converts before it creates the view model. Cancelling the sheet is reported to the
 * view model as a Dismiss intent.
 */
package eu.telmetix.shop.configuratoralternatives.ui.screen

import alternativesnav.AlternativesSheetShowListener
import app.configurator4.ConfiguratorAlternativesBottomSheetArgs
import alternativesstate.ConfiguratorAlternativesIntent
import alternativesstate.ConfiguratorAlternativesSideEffect
import alternativesstate.ConfiguratorAlternativesViewState
import alternativesviewmodel.ConfiguratorAlternativesViewModel
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import injection.AlternativesInjector
import app.compose.screen.ComposeBottomSheetDialogFragment
import java.math.BigDecimal
import java.net.URLDecoder
import javax.inject.Inject

internal class ConfiguratorAlternativesBottomSheet :
    ComposeBottomSheetDialogFragment<
        ConfiguratorAlternativesViewState,
        ConfiguratorAlternativesIntent,
        ConfiguratorAlternativesSideEffect
        >() {

    @Inject
    lateinit var viewModelFactory: ConfiguratorAlternativesViewModel.Factory

    @Inject
    lateinit var injector: AlternativesInjector

    private val navArgs by navArgs<ConfiguratorAlternativesBottomSheetArgs>()

    override val screenContent = lazy { ConfiguratorAlternativesScreenContent(this) }

    // Keeps the dialog the base class builds and only attaches a show listener, so the base setup
    // stays in place.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(AlternativesSheetShowListener())
        return dialog
    }

    // Runs when the sheet is cancelled, for example by a back press or a tap outside, and forwards
    // that as a Dismiss intent.
    override fun onCancel(dialog: DialogInterface) {
        getViewModel().handleIntent(ConfiguratorAlternativesIntent.Dismiss)
    }

    // Each call goes through viewModelFactory.create. The image URL is percent-decoded, so "a%2Fb"
    // becomes "a/b", and the price is wrapped in a BigDecimal.
    override fun getViewModel() =
        viewModelFactory.create(
            productId = navArgs.productId,
            productImageUrl = URLDecoder.decode(navArgs.productImageUrl, "UTF-8") ?: "",
            configuratorCaseId = navArgs.configuratorCaseId,
            slotNumber = navArgs.clickedSlotPosition,
            mainProductSalesPrice = BigDecimal(navArgs.mainProductSalesPrice),
        )
}
