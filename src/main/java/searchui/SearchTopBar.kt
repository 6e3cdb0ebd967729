package searchui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.text.ui.resolveText
import app.ui.state2.TextViewState

/**
 * The search results' top bar, which the tree holds nowhere: a back button and the title; the
 * comparison icon's button where the state has one.
 */
@Composable
fun SearchTopBar(
    textViewState: TextViewState,
    comparisonIconShown: Boolean,
    onBack: () -> Unit,
    onComparisonIconClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack, modifier = Modifier.testTag("searchTopBarBack")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(resolveText(textViewState), Modifier.weight(1f))
        if (comparisonIconShown) {
            IconButton(onClick = onComparisonIconClick) {}
        }
    }
}
