/*
 * Lays out the cart screen when the composer allows it. The captured state and collaborators are
 * wrapped in a CartBodyContent, turned into a ComposableLambda, and passed with
 * CartComposableSingletons.topBar to ScaffoldKt.a. Otherwise composer.H() is called and nothing is
 * laid out. The body later receives PaddingValues as its first argument.
 */
package app.cart;

import app.featureflag.FeatureFlagProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.ScaffoldKt;

import app.home.MetricReporter;

import androidx.compose.runtime.Composer;

import runtimelambda.ComposableLambda;
import runtimelambda.ComposableLambdaKt;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;

import app.webview.analytics.WebAnalyticsBridge;

import webinterface.CartWebInterface;

public final class CartScreenContent implements Function2 {
    public final CartUiState $uiState;
    public final Function1 $onEvent;
    public final WebAnalyticsBridge $analyticsWebInterface;
    public final CartWebInterface $cartWebInterface;
    public final LoggedInEventFlows $webViewLoginRedirectionNotifier;
    public final FeatureFlagProvider $mireNorManager;
    public final LogoutUser $logoutUser;
    public final MetricReporter $monitoring;

    public CartScreenContent(CartUiState uiState, Function1 onEvent, WebAnalyticsBridge webAnalyticsBridge, CartWebInterface cartWebInterface, LoggedInEventFlows loggedInEventFlows, FeatureFlagProvider featureFlagProvider, LogoutUser logoutUser, MetricReporter metricReporter) {
        this.$uiState = uiState;
        this.$onEvent = onEvent;
        this.$analyticsWebInterface = webAnalyticsBridge;
        this.$cartWebInterface = cartWebInterface;
        this.$webViewLoginRedirectionNotifier = loggedInEventFlows;
        this.$mireNorManager = featureFlagProvider;
        this.$logoutUser = logoutUser;
        this.$monitoring = metricReporter;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // The second argument to composer.q is false only when the low two bits of intValue equal
        // 2. For example, 2 gives false, while 0, 1 or 3 give true.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // A new CartBodyContent is built on each pass through this branch and handed to
            // ComposableLambdaKt.c with a fixed key and the composer.
            ComposableLambda content = ComposableLambdaKt.c(144655718, new CartBodyContent(this.$uiState, this.$onEvent, this.$analyticsWebInterface, this.$cartWebInterface, this.$webViewLoginRedirectionNotifier, this.$mireNorManager, this.$logoutUser, this.$monitoring), composer);
            // Apart from topBar, the body lambda and the composer, the positional arguments are
            // null, zero or literal ints.
            ScaffoldKt.a(null, CartComposableSingletons.topBar, null, null, null, 0, 0L, 0L, null, content, composer, 805306416, 509);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
