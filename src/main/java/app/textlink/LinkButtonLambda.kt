/*
 * Row content lambda that draws the button's icon resource, tinted with the captured color, padded
 * by shape and sized to width. It follows the Compose change-flag protocol: it records whether the
 * row scope changed and skips when the composer reports nothing to execute.
 */
package app.textlink

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.icons.ResourceIcon
import app.ui.buttonstate.IconButtonViewState

class LinkButtonLambda(
  private val icon: IconButtonViewState,
  private val shape: PaddingValues,
  private val width: Dp,
  private val color: Color,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    buttonScope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    var changed = changed
    // When the caller gave no flag for buttonScope, the composer is asked: 4 marks it changed, 2
    // unchanged.
    if (changed and 6 == 0) changed = changed or if (composer.changed(buttonScope)) 4 else 2
    // The first argument is false only when the masked flags equal 18, which needs buttonScope
    // flagged unchanged (2).
    if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
      ResourceIcon(
        icon.iconRes,
        with(buttonScope) { Modifier.a() }.padding(shape).size(width),
        color,
        composer,
        0,
        0,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
