/*
 * Kotlin Function1 that prepares a WebView for the logged-in page. It applies dark mode according
 * to the stored flag, enables JavaScript, sets the session's user agent and exposes the analytics
 * bridge to page scripts.
 */
package app.webview2;

import android.webkit.WebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.confetti.FragmentNavigationKt;

import app.webview.analytics.WebAnalyticsBridge;

import webview.login.WebLoginResult;

public final class WebViewConfigurer implements Function1 {
  public final WebAnalyticsBridge analytics;
  public final boolean debuggable;
  public final WebLoginResult.WebLoginSuccess state;

  public WebViewConfigurer(boolean debuggable, WebLoginResult.WebLoginSuccess state, WebAnalyticsBridge analytics) {
    this.debuggable = debuggable;
    this.state = state;
    this.analytics = analytics;
  }

  @Override
  public final Object invoke(Object p0) {
    WebView p1 = (WebView) p0;
    Intrinsics.checkNotNullParameter(p1, "webView");
    FragmentNavigationKt.setWebViewDarkMode(p1, this.debuggable);
    p1.getSettings().setJavaScriptEnabled(true);
    p1.getSettings().setUserAgentString(this.state.userAgent);
    // Page JavaScript can call the bridge's annotated methods through the global name
    // AnalyticsWebInterface. Android applies a newly added interface on the next page load.
    p1.addJavascriptInterface(this.analytics, "AnalyticsWebInterface");
    return Unit.INSTANCE;
  }
}
