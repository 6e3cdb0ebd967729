package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import eu.telmetix.shop.R
import theme.LocalSpacing
import theme.themeColors

/**
 * The two answers a binary feedback question takes.
 */
enum class ThumbsFeedback : FeedbackBinaryItem {
    THUMBS_UP,
    THUMBS_DOWN,
}

/**
 * The thumbs up and thumbs down buttons of a binary feedback question; a tap reports its answer.
 */
@Composable
fun FeedbackEvent.ThumbsButtons(
    onFeedback: (FeedbackBinaryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacingDefault),
    ) {
        IconButton(onClick = { onFeedback(ThumbsFeedback.THUMBS_UP) }) {
            Icon(painterResource(R.drawable.ic_thumbs_up), contentDescription = null, tint = themeColors().iconDefault)
        }
        IconButton(onClick = { onFeedback(ThumbsFeedback.THUMBS_DOWN) }) {
            Icon(painterResource(R.drawable.ic_thumbs_down), contentDescription = null, tint = themeColors().iconDefault)
        }
    }
}
