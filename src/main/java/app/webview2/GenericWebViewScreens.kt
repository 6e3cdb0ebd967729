/*
 * Compose UI for the login web view. WebViewScreen maps the close action to WebLoginEvent.Close
 * and defers to WebViewPreview, which shows WebViewContent for a WebLoginSuccess and a spinner for
 * any other result. WebViewContent places a closable header above a WebView that loads the state's
 * url with its extra headers and reports to the analytics bridge.
 */
package app.webview2

import android.widget.ProgressBar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.compose.header.CloseableHeader
import app.design.LocalThemeTokens
import app.state2.TextState
import app.theme.isDarkTheme
import app.webclient.WebLoginClient
import app.webview.analytics.WebAnalyticsBridge
import webview.login.WebLoginEvent
import webview.login.WebLoginResult
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.android.gms.internal.ads.s03
import org.bouncycastle.jcajce.provider.asymmetric.c_2

/**
 * A null title shows as an empty header.
 */
@Composable
fun WebViewContent(
    state: WebLoginResult.WebLoginSuccess,
    onClick: () -> Unit,
    analytics: WebAnalyticsBridge
) {
    Column(modifier = Modifier.fillMaxSize()) {
        CloseableHeader(
            TextState.StringState(state.title ?: ""),
            onClick,
            titleAlignment = Alignment.CenterStart
        )
        c_2.b(LocalThemeTokens.current, Modifier)
        val webViewState = rememberWebViewState(state.url, state.additionalHttpHeaders)
        // Built once per composition with no keys, so a later state with other urls or callbacks
        // keeps the first client.
        val client = remember {
            WebLoginClient(
                state.successUrl,
                state.failureUrl,
                state.onSuccess,
                state.onFailure,
                state.onPageStarted,
                state.onPageFinished
            )
        }
        // Read during composition and captured so the onCreated callback can apply it.
        val darkTheme = isDarkTheme()
        // weight(1f) gives the page the height left under the header; JavaScript is enabled before
        // the analytics bridge is attached.
        WebView(
            state = webViewState,
            modifier = Modifier.weight(1f),
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    // Skipped where the feature is unsupported; darkening is allowed only while
                    // the app theme is dark.
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, darkTheme)
                }
                analytics.attach(webView, state.url)
            },
            client = client
        )
    }
}

@Composable
fun WebViewScreen(
    state: WebLoginResult,
    intentExecutor: (WebLoginEvent) -> Unit,
    analyticsWebInterface: WebAnalyticsBridge
) {
    s03.a {
        WebViewPreview(state, { intentExecutor(WebLoginEvent.Close) }, analyticsWebInterface)
    }
}

@Composable
fun WebViewPreview(
    state: WebLoginResult,
    onClick: () -> Unit,
    analytics: WebAnalyticsBridge
) {
    s03.a {
        // WebLoginSuccess is the only result that carries page content.
        when (state) {
            is WebLoginResult.WebLoginSuccess -> WebViewContent(state, onClick, analytics)
            else -> WebViewHost()
        }
    }
}

// Centered loading indicator shown while no page content is available.
@Composable
fun WebViewHost() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AndroidView(factory = { context -> ProgressBar(context) })
    }
}
