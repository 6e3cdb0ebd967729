/*
 * Compose restart lambda that re-runs WebViewScreen with the captured state, WebView setup
 * function and analytics bridge.
 */
package app.webview2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.webview.analytics.WebAnalyticsBridge;

import textutil.ComposeUtils;

import webview.login.WebLoginResult;

public final class ScreenContentRenderer implements Function2 {
  public final int $flags;
  public final WebAnalyticsBridge analytics;
  public final WebLoginResult state;
  public final Function1 setup;

  public ScreenContentRenderer(WebLoginResult state, Function1 setup, WebAnalyticsBridge analytics, int flags) {
    this.state = state;
    this.setup = setup;
    this.analytics = analytics;
    this.$flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    ((Integer) p1).intValue();
    // Forces bit 0 of the stored flags on before ComposeUtils.updateChangedFlags, e.g. 4 becomes
    // 5, while 5 stays 5.
    int flags = this.$flags | 1;
    int flags2 = ComposeUtils.updateChangedFlags(flags);
    // The composer received as the first argument is forwarded, so WebViewScreen recomposes in
    // place.
    GenericWebViewScreensKt.WebViewScreen(this.state, this.setup, this.analytics, composer, flags2);
    return Unit.INSTANCE;
  }
}
