/*
 * Hosts the device upgrade flow as a Compose fragment whose screen and view model are both built
 * from the same navigation arguments. The arguments are mapped in two ways: into a step list for
 * the screen content, and into a traded-in device for the view model along with the product type
 * id. Every derived value is lazy, so nothing reads the arguments or the injected mappers until
 * the base class first asks for screenContent or calls createViewModel. That first request must
 * come after injection and after the fragment's arguments are attached.
 */
package eu.telmetix.shop.deviceupgrade.ui.screen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import app.compose.screen.ScreenContent
import app.deviceupgrade.DeviceUpgradeFragmentArgs
import app.ui.confetti.resetStatusBarAppearance
import deviceupgrade.DeviceUpgradeNavParamsMapper
import deviceupgrade.StepListMapper
import deviceupgrade.presentation.DeviceTradeInViewModel
import deviceupgrade.screen.DeviceUpgradeAction
import deviceupgrade.screen.DeviceUpgradeNavigation
import deviceupgrade.screen.DeviceUpgradeState
import feature.handler.FeatureViewModel
import javax.inject.Inject

class DeviceUpgradeFragment :
    ComposeFragment<DeviceUpgradeState, DeviceUpgradeAction, DeviceUpgradeNavigation>() {

    @Inject
    lateinit var viewModelFactory: DeviceTradeInViewModel.DeviceTradeInViewModelFactory

    @Inject
    lateinit var deviceUpgradeMapper: StepListMapper

    @Inject
    lateinit var deviceUpgradeNavParamsMapper: DeviceUpgradeNavParamsMapper

    /**
     * The steps are computed once, on first access, through the injected mapper. The injected
     * field must already be set by then, or accessing a lateinit property throws.
     */
    private val steps by lazy { deviceUpgradeMapper.map(navParams) }

    /**
     * navArgs reads the fragment's arguments bundle lazily, so it fails only when first read
     * without arguments, not when the fragment is constructed.
     */
    private val navParams by navArgs<DeviceUpgradeFragmentArgs>()

    /**
     * The lazy wrapper defers reading steps, and with it the navigation arguments, until the base
     * class first asks for the content.
     */
    override val screenContent: Lazy<ScreenContent> = lazy { DeviceUpgradeScreenContent(steps) }

    // Builds the traded-in device from the navigation arguments; a new view model on every call.
    override fun createViewModel(): FeatureViewModel =
        viewModelFactory.create(
            deviceUpgradeNavParamsMapper.map(
                productTypeId = navParams.productTypeId,
                brandId = navParams.brandId,
                tradeInOptionId = navParams.tradeInOptionId,
                maximumTradeInValue = navParams.maximumTradeInValue,
                brandName = navParams.brandName,
                modelName = navParams.modelName,
                storageCapacity = navParams.storageCapacity,
                deviceImageId = navParams.deviceImageId,
                isCurrentDeviceRecognized = navParams.isCurrentDeviceRecognized
            ),
            navParams.productTypeId
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base class has set up the view, so the status bar reset is applied
        // to the screen that is now shown.
        resetStatusBarAppearance()
    }
}
