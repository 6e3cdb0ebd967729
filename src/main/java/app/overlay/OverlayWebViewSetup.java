/*
 * Prepares a newly created WebView for the overlay and publishes it through webViewState. It
 * applies the dark mode setting from debug, enables JavaScript, sets the configured user agent and
 * registers jsInterface under OverlayWebInterface. When an analytics bridge is present, it also
 * registers that bridge under AnalyticsWebInterface.
 */
package app.overlay;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class OverlayWebViewSetup implements kotlin.jvm.functions.Function1 {
    public final boolean debug;
    public final app.crosssell.WebViewViewState config;
    public final webinterface.OverlayJsInterface jsInterface;
    public final app.webview.analytics.WebAnalyticsBridge analyticsInterface;
    public final MutableState webViewState;

    public OverlayWebViewSetup(
        boolean debug,
        app.crosssell.WebViewViewState config,
        webinterface.OverlayJsInterface jsInterface,
        app.webview.analytics.WebAnalyticsBridge analyticsInterface,
        MutableState webViewState
    ) {
        this.debug = debug;
        this.config = config;
        this.jsInterface = jsInterface;
        this.analyticsInterface = analyticsInterface;
        this.webViewState = webViewState;
    }

    @Override
    public Object invoke(Object webViewArg) {
        WebView webView = (WebView)webViewArg;
        app.ui.confetti.FragmentNavigationKt.setWebViewDarkMode(webView,this.debug);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the registered interfaces or for
        // evaluateJavascript to run scripts.
        webSettings.setJavaScriptEnabled(true);

        // The user agent comes from the view state, so the page sees the configured agent on its
        // first request.
        webSettings.setUserAgentString(this.config.userAgent);

         // Page scripts reach this object through the name OverlayWebInterface. Android exposes an
         // added interface only to pages loaded after the call, so the call has to come before
         // loading.
         webView.addJavascriptInterface(this.jsInterface, "OverlayWebInterface");

        app.webview.analytics.WebAnalyticsBridge analyticsJsInterface = this.analyticsInterface;
        // The analytics bridge is optional. Without it, no AnalyticsWebInterface object exists in
        // the page.
        if (analyticsJsInterface != null) {
             webView.addJavascriptInterface(analyticsJsInterface, "AnalyticsWebInterface");
        }
        // The view is stored last, after it is fully configured, so readers of the state never see
        // a half-configured WebView.
        this.webViewState.setValue(webView);
        return Unit.INSTANCE;
    }
}
