/*
 * Shows the home welcome title as bold 20 sp text across the full width.
 */
package homecontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import eu.telmetix.shop.R
import theme.LocalSpacing

/**
 * The home screen's welcome block: a greeting across the screen's width.
 */
@Composable
fun HomeWelcome() {
    // Both paddings come from LocalSpacing: the default spacing left and right, and the larger
    // spacing above and below.
    Text(
        text = stringResource(R.string.home_welcome_title),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalSpacing.current.spacingDefault,
                vertical = LocalSpacing.current.spacingLarge,
            ),
    )
}
