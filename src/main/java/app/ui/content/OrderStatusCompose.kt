/*
 * Renders an order status card with Jetpack Compose. showOrderStatus is the entry point: inside a
 * horizontally padded column it stacks a header (order number with a copy icon, then the order
 * date), a details card and the product list. The details card shows optional description texts, a
 * four-step progress stepper chosen from the OrderStatus subtype, and an optional track-and-trace
 * button. Callbacks are handed unchanged to the children that fire them, so the caller owns all
 * state and navigation. Dimensions and colors are read from composition locals on each
 * composition.
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.testtags.LocalContentColors
import eu.telmetix.shop.R
import app.listcontent.ProductList
import app.order.list.Orientation
import app.layout2.renderStepper
import stepper.state.StepState
import stepper.state.StepViewState
import stepper.state.StepperViewState
import orderstatus.OrderStatus
import orderstatus.OrderStatusElementViewState
import app.button.Button
import app.button.ButtonVariant
import app.ui.state2.TextViewState
import app.labeltext.LabelText
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.annotatedtext.CommodityType
import app.theme12.LocalComponentDimens
import app.theme12.ThemeColorsProvider

/**
 * Puts the order number row above the ordered-on row, separated by the large padding, with medium
 * padding above the pair and small padding below it.
 */
@Composable
fun showOrderHeader(
    orderNumber: String,
    orderedOn: String,
    onCopyOrderNumberClicked: () -> Unit,
) {
    val dimens = LocalComponentDimens.current
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.paddingLarge()),
        modifier = Modifier.padding(
            top = dimens.paddingMedium(), bottom = dimens.paddingSmall(),
        ),
    ) {
        showOrderNumber(orderNumber, onCopyOrderNumberClicked)
        showOrderedOn(orderedOn)
    }
}

/**
 * Lays out a subdued caption, the order number and a copy icon in one row; only the icon is
 * clickable, and a tap just calls onCopyOrderNumberClicked, so the caller decides what copying
 * means.
 */
@Composable
fun showOrderNumber(
    orderNumber: String,
    onCopyOrderNumberClicked: () -> Unit,
) {
    val dimens = LocalComponentDimens.current
    Row {
        VariantTextLabel(
            text = stringResource(id = R.string.order_status_ordered_number),
            textStyle = TypographyStyle.BodyCaptionStyle,
            color = LocalContentColors.current.subdued,
            modifier = Modifier.Companion.alignByBaseline(),
        )
        VariantTextLabel(
            text = orderNumber,
            textStyle = TypographyStyle.BodyStyle,
            modifier = Modifier.Companion.padding(start = dimens.paddingLarge()),
        )
        // LabelText gets only a leading icon and no text, so it shows as an icon-only copy
        // control, set apart from the number by the medium-large padding.
        LabelText(
            leadingIcon = R.drawable.ic_copy,
            modifier = Modifier.Companion.padding(start = dimens.paddingMediumLarge())
                .clickable(onClick = onCopyOrderNumberClicked),
        )
    }
}

/**
 * Top-level composition for one order: header, details card and product list in a column with
 * spacingMedium on the left and right; the details card and the product list are both given
 * Orientation.VERTICAL here.
 */
@Composable
fun showOrderStatus(
    orderStatusViewState: OrderStatusElementViewState,
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.VERTICAL,
    onProductClick: (productId: String) -> Unit,
    onProductAction: (productId: String) -> Unit,
    onProductValueChange: (String, Int) -> Unit,
    onTrackAndTraceClick: () -> Unit,
    onCopyOrderNumberClicked: () -> Unit,
) {
    val dimens = LocalComponentDimens.current
    Column(modifier = modifier.padding(horizontal = dimens.spacingMedium())) {
        // orderId fills the order number slot and recentOrderDate fills the ordered-on slot; both
        // are shown as given, with no formatting here.
        showOrderHeader(
            orderStatusViewState.orderId,
            orderStatusViewState.recentOrderDate,
            onCopyOrderNumberClicked,
        )
        showOrderDetails(orderStatusViewState, Orientation.VERTICAL, onTrackAndTraceClick)
        // Product click, action and value-change callbacks go to ProductList unchanged; the
        // value-change callback receives a String and an Int from ProductList.
        ProductList(
            orderStatusViewState.orderProductsListViewState,
            Orientation.VERTICAL,
            onProductClick,
            onProductAction,
            onProductValueChange,
        )
    }
}

/**
 * Builds the details card: its content is clipped to a rounded shape on the primary background,
 * and the horizontal orientation also draws an outline.
 */
@Composable
fun showOrderDetails(
    orderStatusViewState: OrderStatusElementViewState,
    orientation: Orientation,
    onTrackAndTraceClick: () -> Unit,
) {
    val isHorizontal = orientation == Orientation.HORIZONTAL
    val dimens = LocalComponentDimens.current
    // The border further down builds a new shape with the same paddingLarge radius, so the outline
    // follows the clipped corners.
    val shape = RoundedCornerShape(dimens.paddingLarge())
    var containerModifier = Modifier
        .clip(shape)
        .background(ThemeColorsProvider.currentColors().background.primary)
    // The horizontal layout draws an outline around the card
    if (isHorizontal) {
        containerModifier = containerModifier.border(
            width = dimens.borderWidth(),
            color = ThemeColorsProvider.currentColors().border,
            shape = RoundedCornerShape(dimens.paddingLarge()),
        )
    }

    // Padding is added after clip, background and border, so the background fills the whole card
    // and only the content is inset by paddingSmall.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.paddingSmall()),
        modifier = containerModifier.padding(all = dimens.paddingSmall()),
    ) {
        // A null description or subDescription emits nothing, and spacedBy only places gaps
        // between emitted children, so a missing text leaves no blank gap.
        orderStatusViewState.description?.let { description ->
            VariantTextLabel(text = description, textStyle = TypographyStyle.H3Style)
        }
        
        // The raw subDescription string is wrapped in a StringState and passed through
        // CommodityType.resolve before it is shown.
        orderStatusViewState.subDescription?.let {
            VariantTextLabel(
                text = CommodityType.resolve(textViewState = TextViewState.StringState(it)),
                textStyle = TypographyStyle.BodyStyle,
            )
        }
        showProgressSteps(orderStatusViewState.status)

        // The button appears only when a track-and-trace view state is present and its
        // showOrderStatusElement flag equals false; a missing state or any other flag value hides
        // it.
        orderStatusViewState.trackAndTraceButtonViewState?.let { trackAndTraceViewState ->
            if (trackAndTraceViewState.showOrderStatusElement == false) {
                Button(
                    label = stringResource(R.string.track_and_trace_order_status_element),
                    variant = ButtonVariant.PRIMARY,
                    onClick = onTrackAndTraceClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Turns an order status into four ordered steps: payment, packing, delivery and delivered. Steps
 * before the matched one are FINISHED, the matched one is CURRENT, and the later ones are
 * UNFINISHED. For example, Packing yields FINISHED, CURRENT, UNFINISHED, UNFINISHED. Delivered
 * marks the last step CURRENT rather than FINISHED.
 */
@Composable
fun showProgressSteps(orderStatus: OrderStatus) {
    // Any status other than the three matched subtypes falls into else: only payment is FINISHED,
    // and no step is CURRENT.
    val orderStepperViewState = when (orderStatus) {
        is OrderStatus.OutForDelivery -> listOf(
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_payment),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_packing),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivery),
                StepState.CURRENT,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivered),
                StepState.UNFINISHED,
            ),

            )

        is OrderStatus.Delivered -> listOf(
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_payment),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_packing),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivery),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivered),
                StepState.CURRENT,
            ),

            )

        is OrderStatus.Packing -> listOf(
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_payment),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_packing),
                StepState.CURRENT,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivery),
                StepState.UNFINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivered),
                StepState.UNFINISHED,
            ),

            )

        else -> listOf(
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_payment),
                StepState.FINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_packing),
                StepState.UNFINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivery),
                StepState.UNFINISHED,
            ),
            StepViewState(
                textViewState = TextViewState.PluralState(R.string.order_status_element_delivered),
                StepState.UNFINISHED,
            ),
        )
    }
    // The stepper gets the list as built, so the list order is the order the steps are shown in.
    renderStepper(stepperViewState = StepperViewState(stepViewStates = orderStepperViewState))
}

/**
 * Both labels align by baseline, so the smaller caption and the body-style date sit on one text
 * line despite their different styles.
 */
@Composable
fun showOrderedOn(orderedOn: String) {
    Row {
        VariantTextLabel(
            text = stringResource(R.string.order_status_ordered_on),
            textStyle = TypographyStyle.BodyCaptionStyle,
            color = LocalContentColors.current.subdued,
            modifier = Modifier.Companion.alignByBaseline(),
        )
        VariantTextLabel(
            text = orderedOn,
            textStyle = TypographyStyle.BodyStyle,
            modifier = Modifier.Companion.alignByBaseline()
                .padding(start = LocalComponentDimens.current.paddingLarge()),
        )
    }
}
