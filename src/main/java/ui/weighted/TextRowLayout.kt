/*
 * Lays out a full-width row. Its weighted inner row holds the main text and an optional subtitle,
 * and any trailing text follows at its natural width.
 */
package ui.weighted

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.label.TypographyStyle
import app.label.VariantTextLabel

@Composable
fun WeightedText(
  text: String,
  modifier: Modifier = Modifier,
  subtitle: String? = null,
  trailingText: String? = null,
  onClick: () -> Unit
) {
  Row(modifier = Modifier.fillMaxWidth(1f), content = { ->
    // We need a row container before putting some weight so that it has fixed width inside the row
    Row(Modifier.weight(1f)) {
      VariantTextLabel(
        text = text,
        style = TypographyStyle.H5Style
      )
      // A null subtitle adds nothing. Otherwise it sits right after the main text in the same H5
      // style.
      if (subtitle != null) {
        VariantTextLabel(
          text = subtitle,
          style = TypographyStyle.H5Style
        )
      }
    }
    if (trailingText != null) {
      // This label sits outside the weighted row, so it is measured first and the weighted row
      // takes only the remaining width.
      VariantTextLabel(
        text = trailingText,
        style = TypographyStyle.H5Style
      )
    }
  })
}
