/*
 * Renders a store's information block in Compose: an address with an optional opening status,
 * opening hours, and an accessibility description with an optional tip and read-more link.
 * storeInfoSection is the entry point. It reads the nullable parts of a StoreInformationBlock and
 * composes each section only when its part is present. accessibilityInfo and transportItem build a
 * separate accessibility sheet that lists transport options and can add a plan-route button.
 * Spacing, shapes and colors are read from composition locals each time these functions compose.
 */
package app.events.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.article.block.ArticleBlock.StoreInformationBlock
import app.button.Button
import app.button.ButtonVariant
import designsystem.LocalComponentDimens
import designsystem.LocalShapeTokens
import eu.telmetix.shop.R
import app.labeltext.LabelText
import linkbutton.LinkButton
import app.ui.buttonstate.LinkButtonViewState
import app.openinghours3.OpeningStatus
import openinghoursview.OpenStatus
import app.clock.ClockFactory
import app.openinghours.AccessibilityBottomSheetViewState
import app.openinghours.AccessibilityDetailsViewState
import app.openinghours.AccessibilityIconTextViewState
import app.openinghours.AddressViewState
import app.openinghours3.OpeningHoursListViewState
import app.openinghours.TransportType
import app.ui.state2.TextViewState
import themeutil.isDarkTheme
import typography.TextVariant.BodyStyle
import typography.TextVariant.H2Style
import typography.VariantTextLabel

/**
 * Draws one transport option as a row holding an icon and its text. The icon is chosen from the
 * option's TransportType.
 */
@Composable
fun transportItem(viewState: AccessibilityIconTextViewState, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingXSmall),
        modifier = modifier
    ) {
        // This when is used as an expression, so it must cover every TransportType constant;
        // adding a constant without a branch here fails to compile.
        val iconId = when (viewState.iconType) {
            TransportType.BY_PUBLIC_TRANSPORT -> R.drawable.ic_by_public_transport
            TransportType.BY_CAR -> R.drawable.ic_by_car
            TransportType.BY_BIKE -> R.drawable.ic_by_bike
        }
        // The icon resource is given a top padding equal to the iconSize dimension, which shifts
        // it down rather than sizing it.
        LabelText(
            resourceId = iconId,
            modifier = Modifier.padding(top = LocalComponentDimens.current.iconSize)
        )
        VariantTextLabel(
            text = viewState.accessibilityText,
            style = BodyStyle
        )
    }
}

/**
 * Lays out the accessibility sheet: a title, one transportItem per detail, then an optional
 * full-width button. The whole column is inset by spacingLarge on both sides.
 */
@Composable
fun accessibilityInfo(onPlanRouteClick: () -> Unit, viewState: AccessibilityBottomSheetViewState, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingXSmall),
        modifier = modifier
            .fillMaxWidth()
            .padding(start = LocalComponentDimens.current.spacingLarge, end = LocalComponentDimens.current.spacingLarge)
    ) {
        VariantTextLabel(
            text = stringResource(id = R.string.store_information_accessibility_title),
            style = H2Style
        )
        // Null entries in accessibilityDetails are skipped. An empty list leaves only the title
        // and, if enabled, the button.
        viewState.accessibilityDetails.forEach { detail ->
            detail?.let { transportItem(detail) }
        }
        // The button appears only when shouldShowPlanRouteButton is true, and its click is passed
        // straight to onPlanRouteClick.
        if (viewState.shouldShowPlanRouteButton)
            Button(
                text = stringResource(id = R.string.store_information_accessibility_maps),
                variant = ButtonVariant.PRIMARY,
                onClick = onPlanRouteClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = LocalComponentDimens.current.spacingXSmall,
                        bottom = LocalComponentDimens.current.spacingLarge
                    ),
            )

    }
}

@Composable
fun descriptionSection(
    descriptionViewState: AccessibilityDetailsViewState,
    onReadMoreClick: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingXSmall)) {
        VariantTextLabel(
            text = stringResource(id = R.string.store_information_accessibility_title),
            style = H2Style
        )

        // Description and tip are each optional, and a null value skips that element. spacedBy
        // puts space only between the children that are actually drawn.
        descriptionViewState.description?.let { description ->
            VariantTextLabel(text = description, style = BodyStyle)
        }

        descriptionViewState.tip?.let { tip ->
            // The tip background follows the system dark/light theme
            val theme = if (isDarkTheme()) {
                // The chosen registry's current value supplies startTime, which is used as the
                // background color of the tip card.
                ClockFactory.secondaryRegistry.current
            } else {
                ClockFactory.primaryRegistry.current
            }
            Box(
                modifier = Modifier
                    .background(color = theme.startTime, shape = LocalShapeTokens.current.cardShape)
                    .fillMaxWidth()
                    .padding(LocalComponentDimens.current.spacingLarge)
            ) {
                VariantTextLabel(text = tip, style = BodyStyle)
            }
        }

        // LinkButton gets onReadMoreClick directly, so LinkButton supplies the String passed to
        // it.
        if (descriptionViewState.shouldShowReadMoreLinkButton) {
            LinkButton(
                LinkButtonViewState(
                    TextViewState.PluralState(
                        stringResId = R.string.title_read_more
                    )
                ),
                onClick = onReadMoreClick
            )
        }
    }
}

@Composable
fun addressSection(title: String?, addressViewState: AddressViewState, openingStatus: OpeningStatus?) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingXSmall)) {
        title?.let { title ->
            VariantTextLabel(text = title, style = H2Style)
        }
        // Null address parts become empty strings, so the format resource always gets four
        // arguments in this order: street, number, postal code, city. With a null number, for
        // example, the number slot is left empty.
        val street = addressViewState.street.orEmpty()
        val streetNumber = addressViewState.storeStreetNumber.orEmpty()
        val postalCode = addressViewState.postalCode.orEmpty()
        val city = addressViewState.city.orEmpty()
        VariantTextLabel(
            text = stringResource(R.string.store_information_address_format, street, streetNumber, postalCode, city),
            style = BodyStyle
        )
        // The opening status appears under the address only when one is supplied.
        openingStatus?.let { status ->
            OpenStatus(status)
        }
    }
}

@Composable
fun storeInfoSection(
    storeInformation: StoreInformationBlock,
    onAccessibilityReadMoreLinkClick: (String) -> Unit,
    onAllOpeningHoursLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // openingHours is read once and used twice. Its status goes to the address section and its
    // list to the hours section, so when it is null both the status and the hours are hidden.
    val openingHours: OpeningHoursListViewState? = storeInformation.openingHours
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LocalComponentDimens.current.spacingLarge,
                end = LocalComponentDimens.current.spacingLarge
            )
    ) {
        // The title is drawn inside addressSection, so a block with a title but no address shows
        // neither.
        storeInformation.addressViewState?.let { addressViewState ->
            addressSection(storeInformation.title, addressViewState, openingHours?.status)
        }

        // The hours section is composed only when both the opening hours state and its inner list
        // are non-null.
        openingHours?.openingHours?.let { openingHoursList ->
            OpeningHoursSection(
                openingHours = openingHoursList,
                onAllOpeningHoursLinkClick = onAllOpeningHoursLinkClick
            )
        }

        // The accessibility description comes last, and its read-more callback is passed through
        // unchanged.
        storeInformation.accessibilityDetailsViewState?.let {
            descriptionSection(
                onReadMoreClick = onAccessibilityReadMoreLinkClick,
                descriptionViewState = it
            )
        }
    }
}
