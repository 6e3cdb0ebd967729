/*
 * Shows a full-width, centered loading block with a spinner in the theme accent color, a
 * body-style text label and a link button below it. The composable keeps no state of its own.
 * Tapping the link only calls the caller's onCancelButtonClick, so the caller decides what
 * cancelling does.
 */
package app.chat.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.buttonstate.LinkButtonViewState
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.ui.linkbutton.LinkButton
import app.ui.state2.TextViewState
import app.theme12.LocalComponentDimens
import app.theme12.currentColors

@Composable
internal fun LoadingWithCancel(
    onCancelButtonClick: () -> Unit,
) {
    // The horizontal alignment centers each child. The vertical Center arrangement only takes
    // effect when the parent gives the column more height than its children need.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator(color = currentColors().accent)

        // Both gaps come from LocalComponentDimens: divider16 between the spinner and the label,
        // and paddingLarge between the label and the link.
        Spacer(Modifier.height(LocalComponentDimens.current.divider16))

        VariantTextLabel(
            text = ac_2.c(currentComposer, R.string.live_chat_loading_label),
            variant = TypographyStyle.BodyStyle,
        )

        Spacer(Modifier.height(LocalComponentDimens.current.paddingLarge))

        // The click lambda calls onCancelButtonClick with no arguments on every tap.
        LinkButton(
            state = LinkButtonViewState(TextViewState.Resource(R.string.live_chat_loading_cancel_label)),
            onClick = { onCancelButtonClick() },
        )
    }
}
