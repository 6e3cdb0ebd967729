/*
 * Renders a visit confirmation screen in Compose and turns its clicks into events.
 * ConfirmationScaffold renders DordeLioScreen inside the lambda passed to s03.a and maps each of
 * its four callbacks to one ConfirmationViewEvent. DordeLioScreen places top navigation above
 * ConfirmationContent, which shows a scrolling fact header and details card over a pinned confirm
 * button. All displayed data comes from the DordeLioBlockState passed down. The only remembered
 * state in these composables is the scroll position.
 */
package productpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import annotatedtext.annotatedTextWithColor
import app.button.ButtonVariant
import button.ButtonWithLabel
import button.colors.ControlState
import com.google.android.gms.internal.ads.s03
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import facts.FactSlogan
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import linkbutton.LinkButton
import app.ui.buttonstate.LinkButtonViewState
import palette.currentPalette
import app.ui.state2.TextViewState
import theme.LocalComponentDimens
import theme.LocalShapeTokens
import theme.LocalTextStyles
import theme.currentColors
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import app.visit3.ConfirmationViewEvent
import visit.state.DordeLioBlockState

/**
 * Splits the screen into a weighted scrolling area and a fixed button below it. The inner Column
 * takes weight(1f), so the button keeps its own height and stays on screen however long the
 * details grow.
 */
@Composable
fun ConfirmationContent(
    state: DordeLioBlockState,
    onChangeReason: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(LocalComponentDimens.current.screenPadding)
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // A null visitorName is replaced by an empty string, so the title format still
            // receives an argument.
            val fact = state.visitDetails
            FactSlogan(
                FactSloganData(
                    TextViewState.StringState(
                        stringResource(R.string.quincy_visit_confirmation_fact_title, fact.visitorName ?: "")
                    ),
                    TextViewState.PluralState(R.string.quincy_visit_confirmation_slogan, *arrayOf()),
                    FactSloganSize.SMALL
                )
            )
            // Divider is Spacer imported under another name, so this only inserts sectionSpacing
            // of vertical gap between the header and the card.
            Divider(Modifier.height(LocalComponentDimens.current.sectionSpacing))
            // The product-world name becomes null when lorveTec is null, and VisitDetailsSection
            // then leaves that line out.
            VisitDetailsSection(
                fact.visitReasonName,
                fact.lorveTec?.name,
                fact.visitingStore.name,
                onChangeReason
            )
        }
        // The button is in ControlState.LOADING while state.isLoading is true and ENABLED
        // otherwise. Each click is forwarded to onConfirm.
        ButtonWithLabel(
            stringResource(R.string.quincy_visit_confirmation_confirm_button),
            ButtonVariant.PRIMARY,
            { onConfirm() },
            Modifier.fillMaxWidth(),
            if (state.isLoading) ControlState.LOADING else ControlState.ENABLED
        )
    }
}

@Composable
fun DordeLioScreen(
    state: DordeLioBlockState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onChangeReason: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top system-bar inset is padded, so content starts below the status bar while the
    // bottom edge is left unpadded.
    Column(
        modifier = modifier
            .background(currentColors().screenBackground)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
    ) {
        // Back and close are passed straight through. The navigation view state is built from
        // fixed arguments, not from state.
        QuincyTopNavigationButtons(
            QuincyTopNavigationButtonsViewState(3, false),
            onBack = onBack,
            onClose = onClose
        )
        ConfirmationContent(state, onChangeReason, onConfirm)
    }
}

/**
 * Substitutes str as the single argument of the labelRes string and colours the result with
 * textHighlight through annotatedTextWithColor. The text is drawn in the body text style.
 */
@Composable
fun SectionTitle(
    labelRes: Int,
    str: String,
    modifier: Modifier = Modifier
) {
    val text = annotatedTextWithColor(
        TextViewState.StringState(stringResource(labelRes, str)),
        currentColors().textHighlight
    )
    val textStyle = LocalTextStyles.current.body()
    Text(text = text, modifier = modifier, style = textStyle)
}

@Composable
fun VisitDetailsSection(
    reason: String,
    lorveTecName: String?,
    storeName: String?,
    onChangeReason: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(currentPalette().surface, LocalShapeTokens.current.card())
            .padding(LocalComponentDimens.current.screenPadding)
    ) {
        // spacedBy puts itemSpacing only between the children actually emitted, so the gaps stay
        // even whichever optional lines are present.
        Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)) {
            SectionTitle(R.string.quincy_visit_confirmation_reason_title, reason)
            // The reason line always shows. The product-world and store lines appear only when
            // their names are non-null.
            if (lorveTecName != null) {
                SectionTitle(R.string.quincy_visit_confirmation_product_world_title, lorveTecName)
            }
            if (storeName != null) {
                SectionTitle(R.string.quincy_visit_confirmation_store_name_title, storeName)
            }
            // The change link uses a PluralState text with no arguments and the ic_arrow icon.
            // Tapping it calls onChangeReason.
            val button = LinkButtonViewState(TextViewState.PluralState(R.string.quincy_visit_confirmation_reason_change))
            LinkButton(button, { onChangeReason() }, iconRes = R.drawable.ic_arrow)
        }
    }
}

/**
 * Maps each UI callback to exactly one ConfirmationViewEvent sent to onEvent. Back, close,
 * change-reason and confirm handling is therefore left entirely to the caller.
 */
@Composable
fun ConfirmationScaffold(
    state: DordeLioBlockState,
    onEvent: (ConfirmationViewEvent) -> Unit
) {
    s03.a {
        DordeLioScreen(
            state = state,
            onBack = { onEvent(ConfirmationViewEvent.BackClicked) },
            onClose = { onEvent(ConfirmationViewEvent.CloseClicked) },
            onChangeReason = { onEvent(ConfirmationViewEvent.ChangeReasonClicked) },
            onConfirm = { onEvent(ConfirmationViewEvent.ConfirmClicked) }
        )
    }
}
