package wishlistui

import androidx.lifecycle.viewModelScope
import eu.telmetix.designsystem.atoms.button.ButtonIntent
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton.ViewState
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton.WishListButtonAction
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.addToWishListCoroutine
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.removeFromWishListCoroutine
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.launch

/**
 * The state reducers of [WishListButton] and the routing of its clicks to [WishListButtonViewModel].
 */
private fun ViewState.withButton(transform: ButtonModel.() -> ButtonModel) =
    copy(buttonViewState = buttonViewState.transform())

/** The not-added look: an add button with the unselected icon, clickable again. */
class ButtonStateFunction : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.withButton {
        copy(
            type = WishListButton.AddToWishListButton(),
            icon = R.drawable.ic_wish_list_not_added,
            state = ButtonModel.ButtonState.DEFAULT,
            color = R.attr.colorWishlistButtonIconUnselected,
        )
    }
}

/** The added look: a secondary remove button with the selected icon, clickable again. */
class SelectedButtonStateFunction : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.withButton {
        copy(
            type = WishListButton.RemoveFromWishListButton(ButtonModel.Style.SECONDARY),
            icon = R.drawable.ic_wish_list_added,
            state = ButtonModel.ButtonState.DEFAULT,
            color = R.attr.colorWishlistButtonIconSelected,
        )
    }
}

/** Only the button's state changes, to loading; its look stays. */
class LoadingStateMapper : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.withButton { copy(state = ButtonModel.ButtonState.LOADING) }
}

/** A failed add leaves the product off the list: back to the not-added look. */
class AddErrorStateMapper : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = ButtonStateFunction()(state)
}

/** A failed removal leaves the product on the list: back to the added look. */
class RemoveErrorStateMapper : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = SelectedButtonStateFunction()(state)
}

/** Turns a click into an action for the button's product and feature, read when the click comes. */
class WishListButtonMapper(private val button: WishListButton) :
    Function<ButtonIntent.ClickIntent, WishListButtonAction> {
    override fun apply(intent: ButtonIntent.ClickIntent): WishListButtonAction =
        WishListButtonAction.Click(button.productId, intent.buttonType, button.feature)
}

/**
 * The clicked button's type decides the direction: an add button adds, a remove button removes.
 * The state goes to loading before the request starts.
 */
class WishListFunctionRouter(private val viewModel: WishListButtonViewModel) : Consumer<WishListButtonAction> {
    override fun accept(action: WishListButtonAction) {
        when (action) {
            is WishListButtonAction.Click -> when (action.buttonType) {
                is WishListButton.AddToWishListButton -> {
                    viewModel.reduceState(LoadingStateMapper())
                    viewModel.viewModelScope.launch {
                        addToWishListCoroutine(viewModel, action.productId, action.feature)
                    }
                }

                is WishListButton.RemoveFromWishListButton -> {
                    viewModel.reduceState(LoadingStateMapper())
                    viewModel.viewModelScope.launch {
                        removeFromWishListCoroutine(viewModel, action.productId, action.feature)
                    }
                }
            }
        }
    }
}
