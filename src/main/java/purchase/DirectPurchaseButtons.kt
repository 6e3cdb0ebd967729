/*
 * Shows the direct purchase instructions followed by two full-width buttons that report the user's
 * choice to intentExecutor: the primary button sends ResetInStoreSession and the secondary sends
 * GoBackToProductOverview. Padding and the gap come from LocalComponentDimens.
 */
package purchase

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.Button
import app.button.ButtonVariant
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import app.instore.InStoreEvent
import app.feedback.wrappers.DirectPurchaseInstructions
import theme.LocalComponentDimens

@Composable
fun DirectPurchaseButtons(
    intentExecutor: (InStoreEvent) -> Unit,
) {
    val dimens = LocalComponentDimens.current
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.horizontalSpacing, vertical = dimens.verticalSpacing),
    ) {
        DirectPurchaseInstructions()
        // Divider is an alias of Spacer, so this adds blank vertical space equal to the vertical
        // spacing and draws no line.
        Divider(
            modifier = Modifier.height(dimens.verticalSpacing),
        )
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.quincy_direct_purchase_primary_button),
            buttonVariant = ButtonVariant.PRIMARY,
            onClick = { intentExecutor(InStoreEvent.ResetInStoreSession) },
        )
        // No spacer separates the two buttons, so they sit directly one under the other.
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.quincy_direct_purchase_secondary_button),
            buttonVariant = ButtonVariant.SECONDARY,
            onClick = { intentExecutor(InStoreEvent.GoBackToProductOverview) },
        )
    }
}
