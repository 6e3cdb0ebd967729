/*
 * Renders a visit confirmation screen from a DordeLioBlockState. It shows top navigation buttons,
 * a scrolling area with a fact slogan and a reason card, and a confirm button below that area.
 * Data only flows down from the state into the composables, and user actions flow back up through
 * plain callbacks. ConfirmationScaffold turns those callbacks into DordeLioIntent values, so a
 * caller needs only one handler. The only state kept here is the remembered scroll position.
 */
package app.compose.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import annotatedtext.annotatedTextWithColor
import app.button.Button
import app.button.ButtonVariant
import buttonstate.ButtonState
import com.google.android.gms.internal.ads.s03
import components.Text
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import facts.FactSlogan
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.quincy.navigation.QuincyTopNavigationButtons
import app.quincy.navigation.QuincyTopNavigationButtonsViewState
import palette.colorScheme
import textlink.LinkButton
import app.ui.buttonstate.LinkButtonViewState
import textstate.TextState.PluralState
import textstate.TextState.StringState
import theme.LocalDimens
import theme.LocalShapes
import app.theme12.TypographyLocal
import theme.currentColors
import app.dordelio.DordeLioBlockState
import app.dordelio.DordeLioIntent

@Composable
fun ReasonSection(
    visitReasonName: String,
    lorveTecName: String?,
    storeName: String?,
    onChangeReason: () -> Unit,
) {
    // Background and shape are applied before padding, so the coloured card covers the padded area
    // and the padding only insets the contents.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorScheme().surface, LocalShapes.current.container)
            .padding(LocalDimens.current.spacingLarge),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // The reason title is always shown, and the next two rows appear only for non-null
            // values. With both null, the card holds just this title and the change link.
            SectionTitle(R.string.quincy_visit_confirmation_reason_title, visitReasonName)
            if (lorveTecName != null) {
                SectionTitle(R.string.quincy_visit_confirmation_product_world_title, lorveTecName)
            }
            if (storeName != null) {
                SectionTitle(R.string.quincy_visit_confirmation_store_name_title, storeName)
            }
            // The link text is a PluralState built from the string id alone. A click calls
            // onChangeReason with no arguments.
            LinkButton(
                viewState = LinkButtonViewState(
                    textViewState = PluralState(stringId = R.string.quincy_visit_confirmation_reason_change),
                ),
                onClick = { onChangeReason() },
                iconId = R.drawable.ic_arrow,
            )
        }
    }
}

@Composable
fun SectionTitle(
    titleRes: Int,
    text: String,
) {
    // The string resource is formatted with text as its argument, for example the reason title
    // with visitReasonName. The result is then wrapped and coloured with the primary colour before
    // it is drawn.
    Text(
        text = annotatedTextWithColor(
            stringState = StringState(stringResource(titleRes, text)),
            color = currentColors.primary,
        ),
        style = TypographyLocal.current.default,
    )
}

@Composable
fun VisitDetailsContent(
    state: DordeLioBlockState,
    onReasonClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalDimens.current.spacingLarge),
    ) {
        // weight(1f) gives this scrolling column all the height left after the Button is measured.
        // That keeps the confirm button at the bottom while only the details scroll.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            val visitDetails = state.visitDetails
            FactSlogan(
                factSloganData = FactSloganData(
                    factTextViewState = StringState(
                        stringResource(
                            R.string.quincy_visit_confirmation_fact_title,
                            visitDetails.visitorName ?: "",
                        ),
                    ),
                    sloganTextViewState = PluralState(R.string.quincy_visit_confirmation_slogan),
                    factSloganSize = FactSloganSize.SMALL,
                ),
            )
            // Divider is Spacer imported under another name, so it only adds vertical empty space
            // of spacingMedium.
            Divider(
                modifier = Modifier.height(LocalDimens.current.spacingMedium),
            )
            // The lorveTec name is null when lorveTec itself is null, which hides the product
            // world row in ReasonSection.
            ReasonSection(
                visitDetails.visitReasonName,
                visitDetails.lorveTec?.name,
                visitDetails.visitingStore.name,
                onChangeReason = onReasonClick,
            )
        }
        Button(
            text = stringResource(R.string.quincy_visit_confirmation_confirm_button),
            variant = ButtonVariant.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onConfirmClick() },
            state = if (state.isLoading) ButtonState.LOADING else ButtonState.ENABLED,
        )
    }
}

@Composable
fun ConfirmationScaffold(
    state: DordeLioBlockState,
    onIntent: (DordeLioIntent) -> Unit,
) {
    // Every callback of the screen is mapped to exactly one DordeLioIntent, so the caller
    // handles all user actions through the single onIntent function.
    s03.a {
        DordeLioScreen(
            state = state,
            onBackClick = { onIntent(DordeLioIntent.BackClicked) },
            onCloseClick = { onIntent(DordeLioIntent.CloseClicked) },
            onChangeReasonClick = { onIntent(DordeLioIntent.ChangeReasonClicked) },
            onConfirmClick = { onIntent(DordeLioIntent.ConfirmClicked) },
        )
    }
}

@Composable
fun DordeLioScreen(
    state: DordeLioBlockState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onChangeReasonClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(currentColors.background)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        // The back and close callbacks are passed through unchanged. In ConfirmationScaffold they
        // become BackClicked and CloseClicked intents.
        QuincyTopNavigationButtons(
            viewState = QuincyTopNavigationButtonsViewState(3, false),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
        // VisitDetailsContent calls fillMaxSize inside this Column, so it takes the height left
        // under the navigation buttons.
        VisitDetailsContent(state, onChangeReasonClick, onConfirmClick)
    }
}
