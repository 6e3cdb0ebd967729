/*
 * Composable lambda that draws a divider whose modifier is built from the padding in the current
 * ComponentDimens.
 */
package app.review.overview;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import kotlin.Unit;

import divider.DividerKt;

public final class DividerLambda implements Function2 {
  public DividerLambda() {
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    Composer $composer = (Composer) composer;
    int $changed = (Integer) changed;
    // When shouldExecute returns false, the composer skips the group, so no dimensions are read
    // and no divider call is made.
    if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      $composer.skipToGroupEnd();
    } else {
      // Padding is read from the LocalComponentDimens composition local on every executed run, not
      // cached in the lambda.
      float padding = ((ComponentDimens) $composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getPadding();
      DividerKt.Divider(androidx.compose.foundation.layout.h_2.h(Modifier.Companion, padding, 0.0F, 2), $composer, 0);
    }

    return Unit.INSTANCE;
  }

}
