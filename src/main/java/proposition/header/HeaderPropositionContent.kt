/*
 * Draws a header proposition block as a full-width column built from its view state. Each optional
 * part (image, description, USP list, timer and link button) appears only when it is non-null,
 * always in that order. Every part after the image gets medium start and end padding from the
 * local component dimens. Only the link button reports clicks, which it passes to onClick.
 */
package proposition.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.clock.LocalClock
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TypographyStyle
import app.theme12.LocalComponentDimens
import app.compose8.TimerItemView
import app.ui.buttonstate.Action
import app.ui.linkbutton.LinkButton
import app.ui.text.resolveText
import app.visitname.ui.UspList

@Composable
fun Content(
    headerPropositionViewState: HeaderPropositionViewState,
    onClick: (Action.Link.Click) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The image fills the width, but its height is capped at LocalClock.current.height, so a
        // tall image cannot grow past that limit.
        headerPropositionViewState.imageViewData?.let {
            ImageView(
                data = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = LocalClock.current.height),
                contentScale = x2.g_2.a_2.a
            )
        }
        // The description is resolved to display text before it is shown, and its medium top
        // padding separates it from the image above.
        headerPropositionViewState.description?.let {
            TextLabel(
                it.resolveText(),
                TypographyStyle.BodyStyle,
                modifier = Modifier
                    .padding(
                        start = LocalComponentDimens.current.spacingMedium,
                        top = LocalComponentDimens.current.spacingMedium,
                        end = LocalComponentDimens.current.spacingMedium
                    )
            )
        }
        headerPropositionViewState.uspViewStates?.let {
            UspList(
                uspViewStates = it,
                modifier = Modifier
                    .padding(
                        start = LocalComponentDimens.current.spacingMedium,
                        top = LocalComponentDimens.current.spacingMedium,
                        end = LocalComponentDimens.current.spacingMedium
                    )
            )
        }
        // The timer receives its view state as is, so any countdown behaviour comes from
        // TimerItemView rather than from this layout.
        headerPropositionViewState.timerViewState?.let {
            TimerItemView(
                viewState = it,
                modifier = Modifier
                    .padding(
                        start = LocalComponentDimens.current.spacingMedium,
                        top = LocalComponentDimens.current.spacingMedium,
                        end = LocalComponentDimens.current.spacingMedium
                    )
            )
        }
        // The link button uses spacingSmall for its top padding, so it sits closer to the part
        // above than the other parts do. Its click events go straight to the caller's onClick
        // handler.
        headerPropositionViewState.linkButtonViewState?.let {
            LinkButton(
                state = it,
                onClick = onClick,
                modifier = Modifier
                    .padding(
                        start = LocalComponentDimens.current.spacingMedium,
                        top = LocalComponentDimens.current.spacingSmall,
                        end = LocalComponentDimens.current.spacingMedium
                    )
            )
        }
    }
}
