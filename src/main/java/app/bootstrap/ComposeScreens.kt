/*
 * Lays out a full-width row whose end padding is spacingMedium from LocalComponentDimens and whose
 * children are centred vertically. The icon is drawn from the drawable resource in the icon state.
 * The title's TextViewState is resolved to text before it is drawn in the H4 style.
 */
package app.bootstrap

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.label.TextLabel
import app.label.TypographyStyle
import app.text.ui.resolveText
import app.ui.buttonstate.IconButtonViewState
import app.ui.state2.TextViewState
import theme.LocalComponentDimens

/**
 * The screens' top app bar: the navigation icon, which calls [onBackClick] while its state is
 * enabled, then the title.
 */
@Composable
fun ComposeScreens(
    title: TextViewState,
    icon: IconButtonViewState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(end = LocalComponentDimens.current.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick, enabled = icon.status.isEnabled()) {
            // With contentDescription null, accessibility services get no label for this button
            // from the icon.
            Icon(painter = painterResource(icon.iconRes), contentDescription = null)
        }
        TextLabel(text = resolveText(title), style = TypographyStyle.H4Style.textStyle())
    }
}
