package app.article.introduction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An article's introduction text. Written from its caller (`ArticleBlockRenderer.kt`, which passes
 * only a text that is not blank).
 */
@Composable
fun IntroductionText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.body1,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
