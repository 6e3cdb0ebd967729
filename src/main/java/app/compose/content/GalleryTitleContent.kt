/*
 * Draws an empty spacer sized by blockWidth on top of the given modifier; SpecificationRowContent
 * uses it as a header.
 */
package app.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer as Divider

internal class GalleryTitleContent(private val modifier: Modifier) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Divider(modifier = androidx.compose.foundation.layout.j_2.o(modifier, blockWidth()))
  }
}
