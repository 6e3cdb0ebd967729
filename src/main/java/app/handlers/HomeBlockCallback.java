/*
 * One-argument Kotlin function whose mode picks between two jobs. Mode 0 draws the node's content
 * and then an outline with a brush. Any other mode turns a HomeBlockState into a copy whose
 * content marks the device as unrecognised and holds the stored trade-in selection.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import app.graphics.Outline;
import app.tradein2.DeviceRecognitionState;
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import app.drawing.DrawHelpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class HomeBlockCallback implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;

    public HomeBlockCallback(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                Outline outline = (Outline) first;
                Brush brush = (Brush) this.second;
                DrawScope scope = (DrawScope) o;
                scope.drawContent();
                // The outline is drawn after drawContent, so it sits on top of the content.
                DrawHelpers.drawOutline(scope, outline, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            default:
                HomeBlockState.ContentState.Content content = (HomeBlockState.ContentState.Content) first;
                DeviceTradeIn.Selection selection = (DeviceTradeIn.Selection) second;
                // Rebuilds the content with the unrecognised-device recognition state and the
                // stored selection, then wraps it in a copy of the incoming state, which is
                // returned as the new value.
                return HomeBlockState.copy((HomeBlockState) o,
                        HomeBlockState.ContentState.Content.copy(content, null, null, null, null, null, null,
                        DeviceRecognitionState.UnrecognisedDevice.instance, selection, null, false, false, 511999), null, null, 6);
        }
    }
}
