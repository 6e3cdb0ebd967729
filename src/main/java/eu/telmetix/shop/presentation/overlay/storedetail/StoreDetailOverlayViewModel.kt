package eu.telmetix.shop.presentation.overlay.storedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.coroutineScope
import navigation.NavController
import navigation.findNavController

/**
 * The overlay fragment's name for its view model, which the tree holds as
 * [StoreDetailFragmentOverlayViewModel] (the same constructor: saved state, logger, store info,
 * mapper, location), and the members the fragment calls on it.
 */
internal typealias StoreDetailOverlayViewModel = StoreDetailFragmentOverlayViewModel

private const val KEY_STATE = "KEY_STATE"

/** The view state the fragment observes. */
internal val StoreDetailFragmentOverlayViewModel.viewStateLiveData: MutableLiveData<StoreDetailFragmentOverlayViewState>
    get() = viewState

/** Loads the store through the overlay's initial load: loading, then its content or the error. */
internal suspend fun StoreDetailFragmentOverlayViewModel.loadStoreDetail(storeId: String) =
    coroutineScope { StoreDetailOverlayInitialLoadCoroutine(this@loadStoreDetail, storeId)(this) }

/** The directions button plans the route, as the plan-route link does. */
internal fun StoreDetailFragmentOverlayViewModel.onDirectionsClicked() {
    viewState.value?.let { handleEvent(StoreDetailOverlayEvent.PlanRouteClicked(it.storeId)) }
}

/**
 * The call and favourite buttons sit in the actions container, which the fragment keeps hidden;
 * this version's content holds no phone number and the tree no operation that sets a preferred
 * store, so they do nothing.
 */
internal fun StoreDetailFragmentOverlayViewModel.onCallStoreClicked() = Unit

internal fun StoreDetailFragmentOverlayViewModel.onFavoriteCheckboxClicked() = Unit

/** Whether a loaded view state was kept in the saved state. */
internal fun SavedStateHandle.a(): Boolean = contains(KEY_STATE)

/** The loaded view state kept in the saved state. */
internal fun SavedStateHandle.b(): StoreDetailFragmentOverlayViewState? = get(KEY_STATE)

/** Keeps [value] in the saved state under [key]. */
internal fun SavedStateHandle.d(value: Any?, key: String) = set(key, value)

/** Sets the live data's value (the lowered name the initial load calls). */
internal fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}

/** Pops the overlay off the back stack. */
internal fun NavController.h() = popBackStack()

/** The toolbar's close returns to the screen before. */
internal fun Fragment.requireNavigationFacade(): NavController = findNavController()

internal fun NavController.returnToPreviousScreen() = popBackStack()
