/*
 * Holds the dependencies and shared state that the add and remove flows read directly: use cases,
 * tracker, logger and button state functions. savedStateHandle is supplied per instance through
 * assisted injection. saveState writes the current ViewState under KEY_STATE, the same key
 * WishListButton.bind checks to restore it.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import logging.Logger
import app.analytics6.Tracker
import app.di.providers3.AddProductToWishListUseCase
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di.providers3.CheckProduct as WishListUseCase
import app.common2.BaseViewModel
import wishlistui.ButtonStateFunction
import wishlistui.SelectedButtonStateFunction

class WishListButtonViewModel
    @AssistedInject
    constructor(
        @Assisted val savedStateHandle: SavedStateHandle,
        val dispatcher: Tracker,
        val wishListRepository: AddProductToWishListUseCase,
        val removeFromWishListUseCase: RemoveProductFromWishListUseCase,
        val wishListUseCase: WishListUseCase,
        val logger: Logger,
        val helper: WishListButtonHelper,
    ) : BaseViewModel<WishListButton.ViewState, WishListButtonEffect>(null) {
        val removedEvent = ButtonStateFunction()
        val addedEvent = SelectedButtonStateFunction()
        // The running wish list check; bind launches a new one only when this is null or inactive.
        var job: Job? = null

        fun saveState() {
            savedStateHandle["KEY_STATE"] = state.value
        }
    }
