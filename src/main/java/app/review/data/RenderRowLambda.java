/*
 * Composable callback that redraws one row of a SubscriptionSegmentComposable by calling its
 * renderRow with the stored row index.
 */
package app.review.data;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

import kotlin.Unit;

public final class RenderRowLambda implements Function2 {
  public RenderRowLambda(SubscriptionSegmentComposable renderer, int rowIndex, int unused) {
    this.renderer = renderer;
    this.rowIndex = rowIndex;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    Composer $composer = (Composer) composer;
    ((Integer) changed).intValue();
    // The flags come from a fixed value, not from the changed argument. That argument is only
    // unboxed, so a null there throws NullPointerException.
    int flags = ComposeUtils.updateChangedFlags(1);
    this.renderer.renderRow(this.rowIndex, flags, $composer);
    return Unit.INSTANCE;
  }

  public final SubscriptionSegmentComposable renderer;
  public final int rowIndex;
}
