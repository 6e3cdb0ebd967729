package weltetec.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import eu.telmetix.shop.R

/**
 * The surface choice's two option buttons, as their lowered twins (`VerticalOptionContent.java`,
 * `HorizontalOptionContent.java`, written for another version of the fragment) draw them: a
 * full-width primary button with the option's label.
 */
@Composable
fun VerticalOptionContent(onVerticalTap: () -> Unit) {
    ButtonWithLabel(stringResource(R.string.choose_surface_vertical_option), ButtonVariant.PRIMARY, onVerticalTap, Modifier.fillMaxWidth())
}

@Composable
fun HorizontalOptionContent(onHorizontalTap: () -> Unit) {
    ButtonWithLabel(stringResource(R.string.choose_surface_horizontal_option), ButtonVariant.PRIMARY, onHorizontalTap, Modifier.fillMaxWidth())
}
