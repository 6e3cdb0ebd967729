/*
 * Compose restart lambda that re-invokes WebViewPreview with the captured state, factory and
 * analytics bridge.
 */
package app.webview2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.webview.analytics.WebAnalyticsBridge;

import textutil.ComposeUtils;

import webview.login.WebLoginResult;

public final class LoaderRenderer implements Function2 {
  public final WebAnalyticsBridge analytics;
  public final Function0 factory;
  public final WebLoginResult state;

  public LoaderRenderer(WebLoginResult state, Function0 factory, WebAnalyticsBridge analytics, int n) {
    this.state = state;
    this.factory = factory;
    this.analytics = analytics;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // The composer arrives as the first argument and is forwarded, so the preview composes into
    // the same composition.
    Composer composer = (Composer) p0;
    ((Integer) p1).intValue();
    // Flags always come from the constant 1, meaning only bit 0 is set, before
    // ComposeUtils.updateChangedFlags adjusts them.
    int n = ComposeUtils.updateChangedFlags(1);
    GenericWebViewScreensKt.WebViewPreview(this.state, this.factory, this.analytics, composer, n);
    return Unit.INSTANCE;
  }
}
