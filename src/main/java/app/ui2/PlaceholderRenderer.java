/*
 * Composable body that hands the captured store and route to ScreenShotHandler.handle each time
 * Compose invokes it.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.mvi.MviStore;
import app.navigation.fragment.FragmentRoute;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class PlaceholderRenderer implements Function2 {

  public final MviStore eventSink;

  public final FragmentRoute route;

  public PlaceholderRenderer(MviStore eventSink, FragmentRoute uiState, int i) {
    this.eventSink = eventSink;
    this.route = uiState;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The flags are always the constant 1 run through updateChangedFlags, not derived from any
    // value captured at construction.
    int flags = ComposeUtils.updateChangedFlags(1);
    ScreenShotHandler.handle(this.eventSink, this.route, composer, flags);
    return Unit.INSTANCE;
  }
}
