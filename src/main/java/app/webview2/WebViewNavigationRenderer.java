/*
 * Compose restart lambda that re-runs WebViewContent for a successful login with the captured
 * factory and analytics bridge.
 */
package app.webview2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.webview.analytics.WebAnalyticsBridge;

import textutil.ComposeUtils;

import webview.login.WebLoginResult;

public final class WebViewNavigationRenderer implements Function2 {
  public final WebAnalyticsBridge analytics;
  public final Function0 factory;
  public final WebLoginResult.WebLoginSuccess state;

  public WebViewNavigationRenderer(WebLoginResult.WebLoginSuccess state, Function0 factory, WebAnalyticsBridge analytics, int n) {
    this.state = state;
    this.factory = factory;
    this.analytics = analytics;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The incoming composer is forwarded so the content recomposes within the caller's
    // composition.
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Flags are derived from the constant 1, with only bit 0 set, through
    // ComposeUtils.updateChangedFlags.
    int n = ComposeUtils.updateChangedFlags(1);
    GenericWebViewScreensKt.WebViewContent(this.state, this.factory, this.analytics, composer, n);
    return Unit.INSTANCE;
  }
}
