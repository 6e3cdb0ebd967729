/*
 * One Function1 whose behaviour is chosen by the opcode given at construction, with arg holding
 * the captured value for that branch. Opcode 0 reduces an AR session view state to one carrying
 * the selection from a SelectionChanged action. Opcode 1 acts as a predicate on a preference key.
 * Any other opcode draws an inner shadow over a Compose draw-with-content scope, after its
 * content.
 */
package app.adapters2;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.functions.Function1;
import app.graphics.ContentColor;
import app.graphics.GraphicsCanvas;
import app.graphics.GraphicsPaint;
import app.graphics.PaintFactory;
import kotlin.Unit;
import drawscope.ContentDrawScope;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import androidx.compose.ui.geometry.Rect;
import preferences.PreferenceSnapshot;
import kotlin.jvm.internal.Intrinsics;
import shadows.InnerShadow;
import shapes.RectFactory;

public final class ActionDispatcher implements Function1 {
    /**
     * Any value other than 0 or 1 takes the shadow-drawing branch, so arg must then be an
     * InnerShadow.
     */
    public final int opcode;
    /**
     * Its type depends on opcode: a SelectionChanged action, a PreferenceSnapshot or an
     * InnerShadow. A mismatch fails with ClassCastException at the first cast in invoke.
     */
    public final Object arg;

    public ActionDispatcher(int i, Object obj) {
        this.opcode = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (opcode) {
            case 0:
                {
                    ARSessionAction.SelectionChanged action = (ARSessionAction.SelectionChanged) arg;
                    ARSessionViewState oldState = (ARSessionViewState) obj;
                    Intrinsics.checkNotNullParameter(oldState, "oldState");
                    // Returns a new state instead of changing oldState, and only the selection
                    // comes from the action. The content argument is null, so copy decides which
                    // remaining fields come from oldState.
                    return ARSessionViewState.copy(oldState, action.selection, null, 11);
                }
            case 1:
                {
                    PreferenceSnapshot snapshot = (PreferenceSnapshot) arg;
                    String key = (String) obj;
                    Intrinsics.checkNotNullParameter(key, "key");
                    // Returns a boxed Boolean: true when the key is not among the snapshot's keys,
                    // false when it is.
                    return !snapshot.keys().contains(key);
                }
            default:
                {
                    // Inner shadow: fill a layer, then cut out a blurred rounded rect inset by the spread and shifted by the offset.
                    InnerShadow shadow = (InnerShadow) arg;
                    ContentDrawScope scope = (ContentDrawScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
                    // The children are drawn first, so the shadow layer saved below composites on
                    // top of them.
                    scope.drawContent();
                    // The bounds start at offset 0 and span the scope size, so every rectangle
                    // below is in the same pixel space as the whole composable.
                    Rect bounds = RectFactory.fromOffsetAndSize(0L, scope.getSize());
                    float bottom = bounds.bottom;
                    float right = bounds.right;
                    float top = bounds.top;
                    float left = bounds.left;
                    GraphicsPaint paint = PaintFactory.create();
                    GraphicsCanvas canvas = scope.getDrawContext().getCanvas();
                    long color = shadow.color;
                    float spread = shadow.spread;
                    float offsetY = shadow.offsetY;
                    float offsetX = shadow.offsetX;
                    paint.setColor(color);
                    Paint nativePaint = paint.nativePaint;
                    nativePaint.setAntiAlias(true);
                    // saveLayer isolates the shadow, so the DST_OUT cut below erases only the fill
                    // drawn in this layer and not the content beneath it. restore at the end
                    // composites the layer back.
                    canvas.saveLayer(bounds, paint);
                    float cornerRadius = shadow.cornerRadius;
                    canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, scope.toPx(cornerRadius),
                            scope.toPx(cornerRadius), paint);
                    // With DST_OUT, whatever is drawn next removes the layer's fill where it
                    // lands, leaving colour only around the hole.
                    nativePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    float blurRadius = shadow.blurRadius;
                    // The blur is set only for a positive pixel radius; a zero radius leaves the
                    // cut-out edge sharp.
                    if (scope.toPx(blurRadius) > 0.0F) {
                        nativePaint.setMaskFilter(new BlurMaskFilter(scope.toPx(blurRadius), BlurMaskFilter.Blur.NORMAL));
                    }
                    float zero = 0;
                    // A positive offset moves only the near edge inward and a negative one moves
                    // only the far edge, so the hole shrinks toward the offset side. For example,
                    // bounds 0..100 with offsetX 10px give a hole from 10 to 100. With offsetX
                    // -10px the hole runs 0..90.
                    float innerLeft = Float.compare(offsetX, zero) > 0 ? scope.toPx(offsetX) + left : left;
                    float innerTop = Float.compare(offsetY, zero) > 0 ? scope.toPx(offsetY) + top : top;
                    float innerRight = Float.compare(offsetX, zero) < 0 ? scope.toPx(offsetX) + right : right;
                    float innerBottom = Float.compare(offsetY, zero) < 0 ? scope.toPx(offsetY) + bottom : bottom;
                    paint.setColor(ContentColor.SOLID);
                    // Half the spread is taken off each side, so the total inset equals the
                    // spread. For example, 0..100 with a 20px spread and no offset gives a hole
                    // from 10 to 90.
                    float spreadPx = scope.toPx(spread);
                    float divisor = 2;
                    canvas.drawRoundRect(spreadPx / divisor + innerLeft, scope.toPx(spread) / divisor + innerTop,
                            innerRight - scope.toPx(spread) / divisor, innerBottom - scope.toPx(spread) / divisor,
                            scope.toPx(cornerRadius), scope.toPx(cornerRadius), paint);
                    // Clearing the xfermode and mask filter before restore leaves the paint in its
                    // plain state.
                    nativePaint.setXfermode(null);
                    nativePaint.setMaskFilter(null);
                    canvas.restore();
                    return Unit.INSTANCE;
                }
        }
    }
}
