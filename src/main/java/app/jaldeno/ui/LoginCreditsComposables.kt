/*
 * Composables for the credits flow. Two wrappers pass a content lambda to s03.a: one shows
 * JaldeNoContent with the intent callback, the other shows JaldeNoScreen with a close callback,
 * and both forward the same five dependencies. renderCreditsContent puts a Divider, which is
 * Spacer under an alias, above an AndroidView built by WebViewFactory. renderCreditsColumn centres
 * a loader view in a Column. None of these functions keeps state, and views are created only
 * inside AndroidView factory lambdas.
 */
package app.jaldeno.ui

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import app.theme12.LocalComponentDimens
import app.webview.analytics.WebAnalyticsBridge
import chat.mvi.ChatIntent
import chat.mvi.ChatState
import com.google.android.gms.internal.ads.s03
import androidx.compose.foundation.layout.Spacer as Divider
import androidx.compose.ui.Alignment

/**
 * Builds the inline credits screen, passing every dependency through unchanged to
 * JaldeNoContent.
 */
@Composable
internal fun renderCreditsScaffold(
    state: ChatState,
    onIntent: (ChatIntent) -> Unit,
    headerState: WebAnalyticsBridge,
    footerState: LoggedInEventFlows,
    contentState: FeatureFlagProvider,
    bannerState: LogoutUser,
    actionHandler: MetricReporter
) {
    s03.a(
        content = {
            JaldeNoContent(
                state = state,
                onIntent = onIntent,
                headerState = headerState,
                footerState = footerState,
                contentState = contentState,
                bannerState = bannerState,
                actionHandler = actionHandler
            )
        }
    )
}

/**
 * Sheet counterpart of renderCreditsScaffold: it takes onClose instead of onIntent and shows
 * JaldeNoScreen, with the same five dependencies passed through.
 */
@Composable
internal fun renderCreditsSheet(
    state: ChatState,
    onClose: () -> Unit,
    headerState: WebAnalyticsBridge,
    footerState: LoggedInEventFlows,
    contentState: FeatureFlagProvider,
    bannerState: LogoutUser,
    actionHandler: MetricReporter
) {
    s03.a(
        content = {
            JaldeNoScreen(
                onClose = onClose,
                state = state,
                headerState = headerState,
                footerState = footerState,
                contentState = contentState,
                bannerState = bannerState,
                actionHandler = actionHandler
            )
        }
    )
}

/**
 * Accepts only ChatState.Success, so callers must narrow the state before calling.
 */
@Composable
internal fun renderCreditsContent(
    state: ChatState.Success,
    headerState: WebAnalyticsBridge,
    footerState: LoggedInEventFlows,
    contentState: FeatureFlagProvider,
    bannerState: LogoutUser,
    actionHandler: MetricReporter
) {
    Divider(Modifier.d(LocalComponentDimens.current.spacing))
    // Compose runs the factory once per view instance, and no update block is given. Later
    // recompositions therefore do not rebuild the WebView, which keeps the state and dependencies
    // captured at creation. The as View cast is checked only at runtime.
    AndroidView(
        factory = { context ->
            WebViewFactory(state, headerState, footerState, contentState, bannerState, actionHandler)
                .j(context) as View
        },
        modifier = Modifier.j(top = LocalComponentDimens.current.spacing)
    )
}

/**
 * Loader-only layout: a single LoaderViewFactory view, centred horizontally, with its vertical
 * arrangement taken from k0.f_2.e.
 */
@Composable
internal fun renderCreditsColumn() {
    Column(
        verticalArrangement = k0.f_2.e,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AndroidView(factory = { context -> LoaderViewFactory().j(context) as View })
    }
}
