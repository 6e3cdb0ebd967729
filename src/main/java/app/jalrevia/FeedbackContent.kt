/*
 * Builds two feedback composables. AnimatedThumbsFeedback keeps a remembered pressed flag for each
 * thumb and turns each flag into its own spring-animated scale. FeedbackContent draws a full-width
 * Card. The card's corner radius and elevation come from the LocalDimensionTokens composition
 * local, and its background comes from themeColors().
 */
package app.jalrevia

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.transition.suppliers.themeColors
import app.providers.LocalDimensionTokens
import textutil.cardColors
import textutil.cardElevation

@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
internal fun AnimatedThumbsFeedback(
    onThumbsUpClick: () -> Unit,
    onThumbsDownClick: () -> Unit,
) {
    // Each flag is wrapped in remember, so its value survives recomposition and is reset only when
    // this composable leaves the composition.
    val thumbsUpPressed = remember { mutableStateOf(false) }
    val thumbsDownPressed = remember { mutableStateOf(false) }

    // The target is 1.3 when the button is pressed and 1 otherwise. The medium-bouncy damping
    // makes the spring underdamped, so a change from 1 to 1.3 briefly goes past 1.3 before it
    // settles. The low stiffness slows that settling.
    val thumbsUpScale by animateFloatAsState(
        targetValue = if (thumbsUpPressed.value) 1.3f else 1f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
        label = "thumbsUpScale",
    )
    // This uses the same spring spec as the thumbs-up scale, so both icons grow and bounce the
    // same way. The label only names the animation for tooling.
    val thumbsDownScale by animateFloatAsState(
        targetValue = if (thumbsDownPressed.value) 1.3f else 1f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
        label = "thumbsDownScale",
    )

    // fadeIn togetherWith fadeOut cross-fades the incoming and outgoing content whenever
    // targetState changes.
    AnimatedContent(
        targetState = true,
        transitionSpec = { fadeIn().togetherWith(fadeOut()) },
        label = "textAnimation",
    ) {
    }
}

@Composable
internal fun FeedbackContent(
    title: String,
    subtitle: String,
    body: String,
    footer: String,
    onLinkClick: (String) -> Unit,
    onThumbsUpClick: () -> Unit,
    onThumbsDownClick: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    label: String,
) {
    // The corner radius reuses the spacing token rather than a radius token, so changing the
    // spacing also changes how round the card is.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(LocalDimensionTokens.current.spacing),
        colors = cardColors(themeColors().cardBackground),
        elevation = cardElevation(LocalDimensionTokens.current.elevation),
    ) {
    }
}
