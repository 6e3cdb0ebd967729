/*
 * Configures a WebView passed to it. It first applies shared setup through WebViewSetup with the
 * isEnabled flag, then turns JavaScript on, sets the user agent and adds two JavaScript bridges.
 */
package app.callbacks2;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.webinterface.CartWebInterface;
import app.webview.analytics.WebAnalyticsBridge;
import app.webviewsetup.WebViewSetup;

public final class WebViewConfigurer implements Function1 {
    public final boolean isEnabled;
    public final String userAgent;
    public final WebAnalyticsBridge analyticsInterface;
    public final CartWebInterface cartInterface;

    public WebViewConfigurer(boolean isEnabled, String userAgent, WebAnalyticsBridge analyticsInterface,
            CartWebInterface cartInterface) {
        this.isEnabled = isEnabled;
        this.userAgent = userAgent;
        this.analyticsInterface = analyticsInterface;
        this.cartInterface = cartInterface;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WebView view = (WebView) obj;
        WebViewSetup.configure(view, this.isEnabled);
        // These settings run after WebViewSetup.configure, so they override any JavaScript or user
        // agent setting the shared setup made.
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setUserAgentString(this.userAgent);
        // Page scripts reach the bridge objects as window.AnalyticsWebInterface and
        // window.CartWebInterface, which works only with JavaScript enabled.
        view.addJavascriptInterface(this.analyticsInterface, "AnalyticsWebInterface");
        view.addJavascriptInterface(this.cartInterface, "CartWebInterface");
        return Unit.INSTANCE;
    }
}
