/*
 * Composable body that shows WebViewPreview for the current login state. It turns the stored setup
 * function into a remembered Function0, so the same callback instance survives recompositions
 * while setup is unchanged.
 */
package app.webview2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.webview.analytics.WebAnalyticsBridge;

import lambdas.BoundCallback;

import webview.login.WebLoginResult;

public final class WebViewRenderer implements Function2 {
  public final WebAnalyticsBridge analytics;
  public final WebLoginResult state;
  public final Function1 setup;

  public WebViewRenderer(WebLoginResult state, Function1 setup, WebAnalyticsBridge analytics) {
    this.state = state;
    this.setup = setup;
    this.analytics = analytics;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int i = ((Integer) p1).intValue();
    boolean q = (i & 3) != 2;
    if (composer.shouldExecute(q, i & 1)) {
      Function1 setup = this.setup;
      boolean changed = composer.changed(setup);
      Object value = composer.rememberedValue();
      // A new BoundCallback is built only when setup changed or nothing is remembered yet (the
      // Empty sentinel); otherwise the cached one is reused.
      if (changed || value == Composer.Companion.getEmpty()) {
        value = new BoundCallback(2, setup);
        composer.updateRememberedValue(value);
      }
      GenericWebViewScreensKt.WebViewPreview(this.state, (Function0) value, this.analytics, composer, 0);
    } else {
      // Skipping keeps the previously composed preview as it is.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
