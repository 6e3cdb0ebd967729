/*
 * Builds the pickup-order screen in Compose from a ContentState and reports every user action as a
 * ScreenEvent through a single onEvent callback. PickupOrderScreen hosts PickupOrderContent, which
 * stacks the top navigation, a title, a body chosen by the state, and the buttons, falling back to
 * PickupOrderPlaceholder while loading. The composables keep no state of their own beyond
 * remembered click lambdas.
 */
package app.pickuporder2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.button.Button
import app.button.ButtonVariant
import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.s03
import button.colors.ControlState
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import app.events.ScreenEvent
import app.label.TextLabel
import app.label.TypographyStyle
import app.pickup.ui.OrderListSection
import orderlist.PickupOrderEmpty
import shimmer.shimmer
import app.order.content.ContentState
import theme.LocalSpacing
import theme.themeColors
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState

/**
 * Loading placeholder: two shimmering bars separated by a gap.
 */
@Composable
fun PickupOrderPlaceholder() {
    Column {
        Box(
            modifier = Modifier
                .height(LocalSpacing.current.xlarge)
                .fillMaxWidth()
                .shimmer()
        )

        // Divider here is Spacer imported under another name, so it only inserts empty height
        // between the bars and draws no line.
        Divider(
            modifier = Modifier.height(LocalSpacing.current.small)
        )

        Box(
            modifier = Modifier
                .height(LocalSpacing.current.xlarge)
                .fillMaxWidth()
                .shimmer()
        )
    }
}

/**
 * Content version containing screen elements for pickup-order screen.
 */
@Composable
fun PickupOrderContent(
    content: ContentState,
    onEvent: (ScreenEvent) -> Unit,
) {
    // Only the top system-bar inset is applied, so content starts below the status bar while the
    // bottom edge gets no inset padding.
    Column(
        modifier = Modifier.background(
            color = themeColors().background,
            shape = RectangleShape,
        ).windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
    ) {
        // Each click lambda is remembered with onEvent as its key, so the same instance is reused
        // across recompositions and is rebuilt only when a different callback is passed.
        QuincyTopNavigationButtons(
            QuincyTopNavigationButtonsViewState(3, false),
            onClickEnd = remember(onEvent) { { onEvent(ScreenEvent.EndIconClicked) } },
            onDismiss = remember(onEvent) { { onEvent(ScreenEvent.DismissClicked) } },
        )

        Column(
            modifier = Modifier.padding(LocalSpacing.current.medium),
        ) {

            TextLabel(
                text = ac_2.c(R.string.quincy_pickup_order_title),
                style = TypographyStyle.Title,
            )

            Divider(
                modifier = Modifier.height(LocalSpacing.current.xsmall)
            )

            // The body is picked per state. Content lists its orders and wraps a tapped order in
            // OrderClicked, Empty shows the empty view, and Loading shows the shimmer placeholder.
            when (content) {
                is ContentState.Content -> {
                    OrderListSection(
                        content.orders,
                        remember(onEvent) { { order -> onEvent(ScreenEvent.OrderClicked(order)) } },
                        null,
                    )
                }

                is ContentState.Empty -> PickupOrderEmpty(null)
                is ContentState.Loading -> PickupOrderPlaceholder()
            }

            Divider(
                modifier = Modifier.height(LocalSpacing.current.xsmall)
            )

            // The primary button exists only in the Content state. Its enabled state follows
            // shouldEnableContinueButton, so when that is false the button still shows but is
            // DISABLED.
            if (content is ContentState.Content) {
                Button(
                    text = ac_2.c(R.string.quincy_pickup_order_primary_button),
                    onClick = remember(onEvent) { { onEvent(ScreenEvent.PrimaryButtonClicked) } },
                    variant = ButtonVariant.PRIMARY,
                    modifier = Modifier.fillMaxWidth(),
                    controlState = if (content.shouldEnableContinueButton) ControlState.ENABLED
                    else ControlState.DISABLED,
                )

                // This large gap is added only together with the primary button, so other states
                // have no extra space above the secondary button.
                Divider(
                    modifier = Modifier.height(LocalSpacing.current.large)
                )
            }

            // The secondary button is shown in every state and is disabled only while Loading. For
            // example, Empty leaves it ENABLED even though there is nothing to continue with.
            Button(
                text = ac_2.c(R.string.quincy_pickup_order_secondary_button),
                onClick = remember(onEvent) { { onEvent(ScreenEvent.SecondaryButtonClicked) } },
                variant = ButtonVariant.SECONDARY,
                modifier = Modifier.fillMaxWidth(),
                controlState = if (content == ContentState.Loading) ControlState.DISABLED
                else ControlState.ENABLED,
            )
        }
    }
}

/**
 * Pickup order screen: [PickupOrderContent] hosted in [s03.a].
 */
@Composable
fun PickupOrderScreen(
    content: ContentState,
    onEvent: (ScreenEvent) -> Unit,
) {
    // PickupOrderContent is passed as the trailing lambda of s03.a, and content and onEvent are
    // forwarded unchanged.
    s03.a {
        PickupOrderContent(content = content, onEvent = onEvent)
    }
}
