/*
 * Renders the pickup-order screen from an OrderListViewState and reports every user interaction as
 * a PickUpOrderAction through one onAction callback, holding no state of its own.
 * PickupOrderScreen passes both straight into PickupOrderContent inside an s03.a block. The
 * content draws the top navigation and title, then branches on the state: a product list for
 * Content, a badge for Error, and placeholder bars for Loading. The continue button exists only
 * for Content. The switch-delivery button is always present but disabled while loading. The caller
 * is expected to supply a new state to change what is shown.
 */
package app.pickup.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.insurance.ui3.InformationBadge
import app.insurance.ui3.ProductList
import app.instore.visit.OrderListViewState
import app.instore.visit.PickUpOrderAction
import app.labeltext.LabelText
import app.label.TypographyStyle
import app.quincy.navigation.QuincyTopNavigationButtons
import app.quincy.navigation.QuincyTopNavigationButtonsViewState
import app.theme12.LocalOldThemeDimensions
import app.theme12.ThemeColorsProvider
import app.ui.modifiers.loadingPlaceholder
import button.colors.ControlState
import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.s03
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

// Placeholder layout shown in the loading state.
@Composable
internal fun PickupOrderDividers() {
    Column {
        Box(
            modifier = Modifier
                .height(LocalOldThemeDimensions.current.size15)
                .fillMaxWidth(1f)
                .loadingPlaceholder()
        )
        // Divider is Spacer imported under another name, so this only leaves a size3 gap between
        // the two placeholder bars and draws no line.
        Divider(
            modifier = Modifier
                .height(LocalOldThemeDimensions.current.size3)
        )
        Box(
            modifier = Modifier
                .height(LocalOldThemeDimensions.current.size15)
                .fillMaxWidth(1f)
                .loadingPlaceholder()
        )
    }
}

@Composable
internal fun PickupOrderContent(
    state: OrderListViewState,
    onAction: (PickUpOrderAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(color = ThemeColorsProvider.getCurrentColors().background)
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {

        // The cart count and notification flag here are fixed literals and are not taken from the
        // state; both icon clicks are only forwarded as actions.
        QuincyTopNavigationButtons(
            topButtonsState = QuincyTopNavigationButtonsViewState(
                numberOfShoppingCartItems = 3,
                hasNewInAppNotifications = false,
            ),
            onAccountButtonClick = { onAction.invoke(PickUpOrderAction.OnAccountIconClick) },
            onShoppingCartButtonClick = { onAction.invoke(PickUpOrderAction.OnShoppingCartIconClick) },
        )

        Column(
            modifier = Modifier
                .padding(LocalOldThemeDimensions.current.size10)
        ) {

            LabelText(
                labelText = ac_2.c(currentComposer, R.string.quincy_pickup_order_title),
                typographyStyle = TypographyStyle.H1Style,
            )

            Divider(modifier = Modifier.height(LocalOldThemeDimensions.current.size20))

            // Only this block and the buttons below depend on the state; the navigation bar and
            // title render the same in every state.
            when (state) {

                is OrderListViewState.Content -> {

                    // Review toggles are not applied here; each change is sent upward with its
                    // product id, so the checkmarks only move once the caller sends back an
                    // updated Content state.
                    ProductList(
                        orders = state.orders,
                        onReviewedChanged = { productId ->
                            onAction.invoke(
                                PickUpOrderAction.OnReviewedChanged(productId = productId)
                            )
                        },
                        modifier = null,
                    )
                }

                is OrderListViewState.Error -> {

                    InformationBadge(null)
                }

                // Loading is matched by equality rather than by type, so it is a single object and
                // has no data to read.
                OrderListViewState.Loading -> {

                    PickupOrderDividers()
                }
            }

            Divider(modifier = Modifier.height(LocalOldThemeDimensions.current.size20))

            // The type check also smart-casts state, which is what allows
            // shouldEnableContinueButton to be read just below.
            if (state is OrderListViewState.Content) {
                ButtonWithLabel(
                    labelText = ac_2.c(currentComposer, R.string.quincy_pickup_order_primary_button),
                    buttonVariant = ButtonVariant.PRIMARY,
                    state = if (state.shouldEnableContinueButton) ControlState.ENABLED else ControlState.DISABLED,
                    onClick = { onAction.invoke(PickUpOrderAction.OnContinueButtonClick) },
                    modifier = Modifier.fillMaxWidth(1f)
                )

                // This gap is emitted only together with the continue button, so the secondary
                // button sits directly after the size20 gap in the Error and Loading states.
                Divider(modifier = Modifier.height(LocalOldThemeDimensions.current.size25))
            }

            // Enabled for both Content and Error, so the user can still switch delivery type after
            // a failed load; only Loading disables it.
            ButtonWithLabel(
                labelText = ac_2.c(currentComposer, R.string.quincy_pickup_order_secondary_button),
                buttonVariant = ButtonVariant.SECONDARY,
                state = if (state == OrderListViewState.Loading) ControlState.DISABLED else ControlState.ENABLED,
                onClick = { onAction.invoke(PickUpOrderAction.OnSwitchDeliveryTypeButtonClick) },
                modifier = Modifier.fillMaxWidth(1f)
            )
        }
    }
}

@Composable
internal fun PickupOrderScreen(
    state: OrderListViewState,
    onAction: (PickUpOrderAction) -> Unit,
) {
    s03.a {
        PickupOrderContent(
            state = state,
            onAction = onAction,
        )
    }
}
