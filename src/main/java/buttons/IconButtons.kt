/*
 * Draws icon buttons from view states. One is a plain tinted icon whose taps follow the state's
 * enabled flag. The other is a circular, bordered icon that carries a small text badge in the
 * theme's error colour.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttonstate.IconButtonViewState
import app.ui.buttonstate.IconWithBadgeViewState
import theme.themeColors

/**
 * An icon that reacts to taps while its state is enabled; a loading or disabled button ignores
 * them.
 */
@Composable
fun IconButton(
    viewState: IconButtonViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconColor: Color = themeColors().iconDefault,
) {
    // No content description is given, so accessibility services get no label for the icon.
    Icon(
        painter = painterResource(viewState.iconRes),
        contentDescription = null,
        tint = iconColor,
        modifier = modifier.clickable(enabled = viewState.status.isEnabled(), onClick = onClick),
    )
}

/**
 * An icon with a badge in its top end corner that shows the badge value as text.
 */
@Composable
fun BadgeIconButton(
    viewState: IconWithBadgeViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color,
    iconColor: Color,
) {
    Box(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .border(BorderStroke(1.dp, borderColor), CircleShape)
            .clickable(onClick = onClick),
    ) {
        // Filling the box makes the icon take the size given by the caller's modifier or by the
        // parent's constraints.
        Icon(
            painter = painterResource(viewState.iconRes),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.fillMaxSize(),
        )
        // Drawn after the icon, so the badge sits on top of it in the top end corner. Background
        // comes before padding, so the error-coloured circle spans the 4dp side padding.
        Text(
            text = viewState.badgeValue,
            color = Color.White,
            fontSize = 10.sp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(themeColors().error, CircleShape)
                .padding(horizontal = 4.dp),
        )
    }
}
