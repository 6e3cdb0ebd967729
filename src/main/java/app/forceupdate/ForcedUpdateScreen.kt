/*
 * Lays out the forced update screen. A looping Lottie animation chosen by the current theme, a
 * fact and slogan block and a description fill the space above a full-width primary button. The
 * button calls onUpdateClicked. The screen keeps no state of its own and only forwards the click
 * to the caller.
 */
package app.forceupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.forcedupdate.icons.Icon
import app.forcedupdate.icons.darkIconSource
import app.forcedupdate.icons.lightIconSource
import app.functional.isDarkTheme
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.theme12.LocalComponentDimens
import app.ui.facts.FactSlogan
import app.ui.state2.TextViewState

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import eu.telmetix.shop.R

import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun ForcedUpdateContent(modifier: Modifier, onUpdateClicked: () -> Unit) {
    val dimens = LocalComponentDimens.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimens.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f makes this inner column take all the height the button leaves free, which
        // keeps the button at the bottom and centres the content above it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is read from the dark or light composition local, so each theme can provide
            // its own animation resource.
            val icon: Icon = if (isDarkTheme()) {
                darkIconSource.current
            } else {
                lightIconSource.current
            }
            // The composition is null while the raw resource loads, and LottieAnimation then draws
            // nothing, so the first frames can be empty.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(icon.resourceId)).value
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.64f)
                    .weight(1f, fill = false)
                    .align(Alignment.CenterHorizontally),
                iterations = LottieConstants.IterateForever
            )
            // Divider is Spacer imported under another name, so it only adds vertical space and
            // draws no line.
            Divider(modifier = Modifier.height(dimens.spacingLarge))
            FactSlogan(
                FactSloganData(
                    factStringResourceRef = TextViewState.PluralState(R.string.forced_update_fact),
                    sloganStringResourceRef = TextViewState.PluralState(R.string.forced_update_slogan),
                    factSloganSize = FactSloganSize.MEDIUM
                )
            )
            Divider(modifier = Modifier.height(dimens.spacingXLarge))
            VariantTextLabel(
                text = stringResource(R.string.forced_update_description),
                style = TypographyStyle.BodyIntroStyle
            )
        }

        ButtonWithLabel(
            text = stringResource(R.string.forced_update_cta_continue),
            variant = ButtonVariant.PRIMARY,
            onClick = onUpdateClicked,
            Modifier.fillMaxWidth()
        )
    }
}
