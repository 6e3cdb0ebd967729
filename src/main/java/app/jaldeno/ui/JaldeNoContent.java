/*
 * Compose lambda that renders the credits sheet for one ChatState, using the dependencies captured
 * at construction. Its callback is a kind-0 JaldeNoActions, so invoking it sends ChatIntent.Retry
 * to the dispatcher. A new callback object is built only when the dispatcher check reports a
 * change or no value is stored yet.
 */
package app.jaldeno.ui;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;
import app.featureflag.FeatureFlagProvider;
import app.home.MetricReporter;
import app.webview.analytics.WebAnalyticsBridge;
import chat.mvi.ChatState;
import kotlin.Unit;

/** Remembers the retry callback and renders the credits sheet. */
public final class JaldeNoContent implements oj1.p_2 {

    public final ChatState uiState;

    public final oj1.l_2 dispatcher;

    public final WebAnalyticsBridge analyticsWebInterface;

    public final LoggedInEventFlows loginRedirectionNotifier;

    public final FeatureFlagProvider mireNorManager;

    public final LogoutUser logoutUser;

    public final MetricReporter monitoring;

    public JaldeNoContent(ChatState uiState, oj1.l_2 dispatcher, WebAnalyticsBridge analyticsWebInterface, LoggedInEventFlows loginRedirectionNotifier, FeatureFlagProvider mireNorManager, LogoutUser logoutUser, MetricReporter monitoring) {
        this.uiState = uiState;
        this.dispatcher = dispatcher;
        this.analyticsWebInterface = analyticsWebInterface;
        this.loginRedirectionNotifier = loginRedirectionNotifier;
        this.mireNorManager = mireNorManager;
        this.logoutUser = logoutUser;
        this.monitoring = monitoring;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 composer = (n1.j_2) arg1;
        int changed = (Integer) arg2;
        // The test gets bit 0 of changed and whether the low two bits differ from 2. For changed 2
        // it gets 0 and false; for changed 3 it gets 1 and true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            oj1.l_2 factory = dispatcher;
            boolean factoryChanged = composer.N(factory);
            Object rememberedValue = composer.A();
            // When factoryChanged is true or rememberedValue is the sentinel n1.j_2.a_2.a, a new
            // kind-0 JaldeNoActions replaces it and is handed to the composer. Otherwise the
            // earlier object is reused as callback.
            if (factoryChanged || rememberedValue == n1.j_2.a_2.a) {
                rememberedValue = new JaldeNoActions(0, factory);
                composer.s(rememberedValue);
            }
            oj1.a_2 callback = (oj1.a_2) rememberedValue;

            // The trailing 0 passes no changed flags of this lambda's own to renderCreditsSheet.
            LoginCreditsComposables.renderCreditsSheet(uiState,
                    callback,
                    analyticsWebInterface,
                    loginRedirectionNotifier,
                    mireNorManager,
                    logoutUser,
                    monitoring,
                    composer,
                    0);
        } else {
            // When the test fails, only composer.H runs and nothing is rendered in this call.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
