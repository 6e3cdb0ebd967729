/*
 * Turns accessories section intents into analytics events and navigation. Each intent runs in a
 * coroutine on viewModelScope: the event tracked depends on the screenHost of the current state,
 * and navigation follows whatever the host is. The navigator fragment must be assigned before any
 * intent arrives and must implement AccessoriesView.Navigator. AccessoriesView reads
 * savedStateHandle on attach to restore a state.
 */
package eu.telmetix.shop.presentation.product.accessories

import accessories.PageOrigin
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import app.analytics.events.AccessoryEntranceEvent
import app.analytics.events.DeviceAccessoriesEvent
import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.injection.fragments.InjectableFragment
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch

class AccessoriesViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: o0_2,
    val tracker: Tracker
) : BaseViewModel<AccessoriesView.ViewState, AccessoriesView.Intent>(null) {

    /**
     * Accessing this before it is assigned throws.
     */
    lateinit var navigator: InjectableFragment

    /**
     * Throws ClassCastException if the fragment does not implement AccessoriesView.Navigator.
     */
    val accessoriesNavigator: AccessoriesView.Navigator
        get() = navigator as AccessoriesView.Navigator

    fun handleIntent(intent: AccessoriesView.Intent) {
        viewModelScope.launch {
            when (intent) {
                is AccessoriesView.Intent.ViewAllAccessoriesClicked -> {
                    // A null state, a null host or any other host falls to else: nothing is
                    // tracked, but navigation still happens.
                    when (state.value?.screenHost) {
                        // HOME reports a device-accessories event, while PRODUCT and ORDER_DETAIL
                        // report entrance events with different list names.
                        PageOrigin.HOME -> tracker.trackEvent(DeviceAccessoriesEvent.ViewAll)
                        PageOrigin.PRODUCT -> tracker.trackEvent(
                            AccessoryEntranceEvent.SelectAll("accessories", AccessoryEntranceEvent.Placement.BELOW_ELEMENT)
                        )
                        PageOrigin.ORDER_DETAIL -> tracker.trackEvent(
                            AccessoryEntranceEvent.SelectAll("all_accessories", AccessoryEntranceEvent.Placement.BELOW_ELEMENT)
                        )
                        else -> {
                            /* do nothing */
                        }
                    }

                    // Runs after tracking, in the same coroutine.
                    accessoriesNavigator.navigateToAllAccessories(intent.productId, intent.deviceName)
                }
                is AccessoriesView.Intent.AccessoryGroupClicked -> {
                    when (state.value?.screenHost) {
                        // productId.toInt() throws NumberFormatException for a non-numeric id, and
                        // the navigation below is then not reached.
                        PageOrigin.HOME -> tracker.trackEvent(
                            DeviceAccessoriesEvent.ClickDeviceSpecificEntrance(
                                itemListId = intent.productId.toInt(),
                                itemListName = intent.title,
                                index = intent.index,
                                totalIndices = intent.listLength,
                                numberOfItems = intent.numberOfItems
                            )
                        )
                        PageOrigin.PRODUCT,
                        PageOrigin.ORDER_DETAIL -> tracker.trackEvent(
                            AccessoryEntranceEvent.ClickEntrance(
                                name = intent.title,
                                positionIndex = intent.index,
                                numberItemsInList = intent.listLength,
                                productId = intent.productId.toInt(),
                                numberOfLinkedProducts = intent.numberOfItems
                            )
                        )
                        else -> {
                            /* do nothing */
                        }
                    }

                    accessoriesNavigator.navigateToProduct(intent.productId, intent.title, intent.slug)
                }
            }
        }
    }
}
