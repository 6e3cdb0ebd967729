/*
 * Function from a Context to a new WebView that fills its parent. The view's client is a
 * LoginCreditsAdapter built from the Success state's httpClient and logger plus the captured
 * notifier, feature flags, logout and monitoring objects. It turns JavaScript on, applies the
 * state's user agent and exposes the analytics bridge as AnalyticsWebInterface. It then starts
 * loading the state's url with its headers.
 */
package app.jaldeno.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;
import app.featureflag.FeatureFlagProvider;
import app.home.MetricReporter;
import app.webview.analytics.WebAnalyticsBridge;
import chat.mvi.ChatState;
import livechat.LiveChatStateMapper;
import logging.Logger;

/** Creates the web view that shows the loaded page. */
public final class WebViewFactory implements oj1.l_2 {

    public final ChatState.Success uiState;

    public final WebAnalyticsBridge analyticsInterface;

    public final LoggedInEventFlows loginNotifier;

    public final FeatureFlagProvider remoteFeatures;

    public final LogoutUser logoutUser;

    public final MetricReporter monitoring;

    public WebViewFactory(ChatState.Success uiState, WebAnalyticsBridge analyticsInterface, LoggedInEventFlows loginNotifier, FeatureFlagProvider remoteFeatures, LogoutUser logoutUser, MetricReporter monitoring) {
        this.uiState = uiState;
        this.analyticsInterface = analyticsInterface;
        this.loginNotifier = loginNotifier;
        this.remoteFeatures = remoteFeatures;
        this.logoutUser = logoutUser;
        this.monitoring = monitoring;
    }

    @Override
    public final Object j(Object arg1) {
        Context context = (Context) arg1;

        WebView webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        ChatState.Success clientInterface = this.uiState;

        LiveChatStateMapper logger = clientInterface.httpClient;
        Logger logger2 = clientInterface.logger;

        LoginCreditsAdapter webViewClient = new LoginCreditsAdapter(logger, logger2, this.loginNotifier, this.remoteFeatures, this.logoutUser, this.monitoring);
        // The client is set before loadUrl, so the first navigation already goes through it.
        webView.setWebViewClient(webViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(clientInterface.userAgent);

        // The bridge is added before loadUrl, and the loaded page sees it under the global name
        // AnalyticsWebInterface.
        webView.addJavascriptInterface(this.analyticsInterface, "AnalyticsWebInterface");

        // Each call builds a fresh WebView and starts a new load; nothing is kept between calls.
        webView.loadUrl(clientInterface.url, clientInterface.headers);

        return webView;
    }
}
