/*
 * Compose lambda that calls renderCreditsScaffold again with the state, dispatcher and
 * dependencies it captured, plus the changed value stored at construction. Unlike JaldeNoContent,
 * it passes the raw dispatcher rather than a wrapped callback.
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

/** Recomposes the credits scaffold with the stored changed flags. */
public final class JaldeNoContentChanged implements oj1.p_2 {
    /**
     * changed is kept from construction; the arg2 given to v is not used for the flags.
     */
    public final int changed;

    public final ChatState uiState;

    public final oj1.l_2 dispatcher;

    public final WebAnalyticsBridge analyticsWebInterface;

    public final LoggedInEventFlows loginRedirectionNotifier;

    public final FeatureFlagProvider mireNorManager;

    public final LogoutUser logoutUser;

    public final MetricReporter monitoring;

    public JaldeNoContentChanged(ChatState uiState, oj1.l_2 dispatcher, WebAnalyticsBridge analyticsWebInterface, LoggedInEventFlows loginRedirectionNotifier, FeatureFlagProvider mireNorManager, LogoutUser logoutUser, MetricReporter monitoring, int changed) {
        this.uiState = uiState;
        this.dispatcher = dispatcher;
        this.analyticsWebInterface = analyticsWebInterface;
        this.loginRedirectionNotifier = loginRedirectionNotifier;
        this.mireNorManager = mireNorManager;
        this.logoutUser = logoutUser;
        this.monitoring = monitoring;
        this.changed = changed;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 composer = (n1.j_2) arg1;
        ((Integer) arg2).intValue();

        // Bit 0 is forced on before updateChangedFlags, so a stored changed of 6 is passed in as
        // 7. The incoming arg2 is unboxed but its value is ignored.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);

        LoginCreditsComposables.renderCreditsScaffold(
                this.uiState,
                this.dispatcher,
                this.analyticsWebInterface,
                this.loginRedirectionNotifier,
                this.mireNorManager,
                this.logoutUser,
                this.monitoring,
                composer, flags);

        return Unit.INSTANCE;
    }
}
