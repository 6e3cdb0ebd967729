/*
 * Compose lambda that renders the credits sheet with a captured callback and dependencies,
 * ignoring the integer argument it receives.
 */
package app.jaldeno.ui;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;
import app.featureflag.FeatureFlagProvider;
import app.home.MetricReporter;
import app.webview.analytics.WebAnalyticsBridge;
import chat.mvi.ChatState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class JaldeNoPreview implements oj1.p_2 {

    public final ChatState state;

    public final oj1.a_2 callback;

    public final WebAnalyticsBridge analyticsInterface;

    public final LoggedInEventFlows loginNotifier;

    public final FeatureFlagProvider remoteFeatures;

    public final LogoutUser logoutUser;

    public final MetricReporter monitoring;

    /**
     * The changed parameter is accepted but not stored, so it never reaches rendering.
     */
    public JaldeNoPreview(
            ChatState uiState, oj1.a_2 callback, WebAnalyticsBridge analyticsInterface, LoggedInEventFlows loginNotifier, FeatureFlagProvider remoteFeatures, LogoutUser logoutUser, MetricReporter monitoring, int changed) {
        this.state = uiState;
        this.callback = callback;
        this.analyticsInterface = analyticsInterface;
        this.loginNotifier = loginNotifier;
        this.remoteFeatures = remoteFeatures;
        this.logoutUser = logoutUser;
        this.monitoring = monitoring;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 composer = (n1.j_2) arg1;
        ((Integer) arg2).intValue();
        // Flags are always updateChangedFlags(1), so the sheet gets the same flags whatever
        // changed value the constructor received or v is passed.
        int flags = ComposeUtils.updateChangedFlags(1);

        LoginCreditsComposables.renderCreditsSheet(this.state, this.callback, this.analyticsInterface, this.loginNotifier, this.remoteFeatures, this.logoutUser, this.monitoring, composer, flags);
        return Unit.INSTANCE;
    }
}
