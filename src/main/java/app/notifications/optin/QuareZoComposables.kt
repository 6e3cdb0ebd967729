/*
 * Draws the notification opt-in card and its two supporting text blocks. OptinContent stacks a
 * header row, made of a bell in a tinted circle beside a fact and slogan, then a body chosen from
 * state.body, then a full-width enable button, with sizes from LocalComponentDimens. The body
 * branches hand off to TextLabel, BlackFridayBanner or BlackFridayDescription. Intents leave only
 * through intentExecutor: Acknowledge while the body composes and EnableClicked from the button.
 */
package app.notifications.optin

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.Button
import app.button.ButtonVariant
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.factslogan.ui.FactSlogan
import app.icon.FrameView
import app.result2.ResourceOrUrl
import app.imageview.ImageView
import app.label.AnnotatedTextLabel
import app.label.StyledTextLabel
import app.label.TextLabel
import app.label.TypographyStyle
import app.notifications.optin.state.OptinIntent
import app.notifications.optin.state.OptinState
import app.notifications.optin.state.OptinState.OptinBody
import app.notifications.optin.state.OptinState.OptinVariant
import app.notifications.optin.theme.NotificationColors
import app.theme.LocalAppTypography
import app.theme.LocalComponentDimens
import app.theme.SmallerSpacer
import app.ui.state2.TextViewState
import app.ui.text.annotatedText
import ui.theme.ThemeColors
import eu.telmetix.shop.R

/**
 * Two separate variant types drive the layout: state.variant (OptinState.Variant) picks the header
 * strings, while the body's own OptinVariant picks the body widget, so header and body are chosen
 * independently.
 */
@Composable
fun OptinContent(state: OptinState, intentExecutor: (OptinIntent) -> Unit, modifier: Modifier = Modifier) {
    // Top padding is zero; start, end and bottom use basicSpacing.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(
                start = LocalComponentDimens.current.basicSpacing,
                top = 0.dp,
                end = LocalComponentDimens.current.basicSpacing,
                bottom = LocalComponentDimens.current.basicSpacing
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box is sized, clipped and then filled, so the bell background is painted only
            // inside the CircleShape; the icon is centred at largeIconSize.
            Box(
                modifier = Modifier
                    .size(LocalComponentDimens.current.regularCircleSize)
                    .clip(CircleShape)
                    .background(NotificationColors.current.bellBackground),
                contentAlignment = Alignment.Center
            ) {
                val tint = NotificationColors.current.bellTint
                FrameView(
                    drawableRes = R.drawable.ic_notification_bell,
                    modifier = Modifier.size(LocalComponentDimens.current.largeIconSize),
                    tint = tint,
                )
            }
            Spacer(modifier = Modifier.width(LocalComponentDimens.current.regularSpacing))

            // Only VARIANT_A selects the A strings; every other Variant value falls through to the
            // B strings.
            val (fact, slogan) = when (state.variant) {
                OptinState.Variant.VARIANT_A ->
                    Pair(
                        R.string.notifications_optin_fact_variant_a,
                        R.string.notifications_optin_slogan_variant_a
                    )

                else ->
                    Pair(
                        R.string.notifications_optin_fact_variant_b,
                        R.string.notifications_optin_slogan_variant_b,
                    )
            }
            // Both resource ids are wrapped as TextViewState.No and shown at SMALL size.
            FactSlogan(
                factSlogan = FactSloganData(
                    fact = TextViewState.No(fact),
                    slogan = TextViewState.No(slogan),
                    size = FactSloganSize.SMALL
                ),
            )
        }

        LocalComponentDimens.current.SmallerSpacer(Modifier)

        // Primary uses the during_black_friday resources and Secondary the before_black_friday
        // ones; CONTROL shows the same plain description under both.
        when (val body = state.body) {
            is OptinBody.Primary -> when (body.variant) {
                OptinVariant.CONTROL -> {
                    TextLabel(stringResource(R.string.notifications_optin_description), TypographyStyle.BodyStyle)
                    // Acknowledge is sent as part of composition, not from a user action, so it is
                    // sent again on every recomposition that reaches this branch; all six branches
                    // do the same.
                    intentExecutor(OptinIntent.Acknowledge)
                }
                OptinVariant.VARIANT_A -> {
                    // VARIANT_A uses the annotated banner text and VARIANT_B the text-plus-image
                    // description; the Secondary branches below mirror this.
                    BlackFridayBanner(R.string.notifications_optin_during_black_friday_variant_a_description)
                    intentExecutor(OptinIntent.Acknowledge)
                }

                OptinVariant.VARIANT_B -> {
                    BlackFridayDescription(R.string.notifications_optin_during_black_friday_variant_b_description)
                    intentExecutor(OptinIntent.Acknowledge)
                }
            }
            is OptinBody.Secondary -> when (body.variant) {
                OptinVariant.CONTROL -> {
                    TextLabel(stringResource(R.string.notifications_optin_description), TypographyStyle.BodyStyle)
                    intentExecutor(OptinIntent.Acknowledge)
                }
                OptinVariant.VARIANT_A -> {

                    BlackFridayBanner(R.string.notifications_optin_before_black_friday_variant_a_description)
                    intentExecutor(OptinIntent.Acknowledge)
                }

                OptinVariant.VARIANT_B -> {

                    BlackFridayDescription(R.string.notifications_optin_before_black_friday_variant_b_description)
                    intentExecutor(OptinIntent.Acknowledge)
                }
            }
        }

        Spacer(modifier = Modifier.height(LocalComponentDimens.current.basicSpacing))
        // The button fills the width after a basicSpacing gap, and its click sends only
        // EnableClicked.
        Button(
            text = stringResource(R.string.notifications_optin_cta_enable),
            variant = ButtonVariant.ACTION,
            onClick = { intentExecutor(OptinIntent.EnableClicked) },
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}

/**
 * Turns the string resource into annotated text with the theme highlight colour passed to
 * annotatedText, then draws it in textPrimary with the body typography; the modifier goes to the
 * label only.
 */
@Composable
fun BlackFridayBanner(@StringRes bodyRes: Int, modifier: Modifier = Modifier) {
    val body = TextViewState.No(bodyRes).annotatedText(ThemeColors.current.highlight)
    val textColor = ThemeColors.current.textPrimary
    val textStyle = LocalAppTypography.current.body
    AnnotatedTextLabel(
        text = body,
        modifier = modifier,
        color = textColor,
        style = textStyle,
    )
}

/**
 * Lays out the styled text, a regularSpacing gap and a fixed banner image in a column; the
 * caller's modifier applies to the column.
 */
@Composable
fun BlackFridayDescription(@StringRes bodyRes: Int, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        StyledTextLabel(text = stringResource(bodyRes), style = LocalAppTypography.current.body)

        Spacer(modifier = Modifier.height(LocalComponentDimens.current.regularSpacing))
        // aspectRatio makes the height equal to width / 1.3346304, so a 400dp-wide image is about
        // 299.7dp tall; Crop scales the drawable to fill that box and cuts off the overflow, and
        // the corners are rounded by smallSpacing.
        ImageView(
            image = ResourceOrUrl.ResourceRef(R.drawable.notifications_onboarding_banner_black_friday_variant),
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1.3346304f)
                .clip(RoundedCornerShape(LocalComponentDimens.current.smallSpacing)),
            contentScale = ContentScale.Crop,
        )
    }
}
