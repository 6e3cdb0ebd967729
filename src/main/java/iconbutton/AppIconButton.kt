package iconbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import icon.DrawableIcon

/** A clickable [icon], centred in the size, border and colours that [modifier] gives it. */
@Composable
fun AppIconButton(icon: DrawableIcon, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Image(painterResource(icon.iconRes), contentDescription = null)
    }
}
