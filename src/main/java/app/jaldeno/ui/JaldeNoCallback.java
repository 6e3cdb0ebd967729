/*
 * Reads the fragment's view model and five injected fields and passes them to a new
 * LoginCreditsEffectHandler. Every call builds a new handler, so it must run only after injection
 * has filled those fields.
 */
package app.jaldeno.ui;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;
import app.featureflag.FeatureFlagProvider;
import app.home.DatadogMetricRepository;
import app.webview.analytics.WebAnalyticsBridge;
import eu.telmetix.shop.presentation.order.jaldeno.ui.JaldeNoFragment;
import kotlin.jvm.internal.Intrinsics;

/** Builds the effect handler from the fragment's injected dependencies. */
public final class JaldeNoCallback implements oj1.a_2 {

    public final JaldeNoFragment fragment;

    public JaldeNoCallback(JaldeNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        JaldeNoFragment fragment = this.fragment;
        // viewModelLazy6 is read on each call and cast to LoginCreditsStore, so a view model of
        // another type fails here with ClassCastException.
        LoginCreditsStore store = (LoginCreditsStore) fragment.viewModelLazy6.getValue();

        WebAnalyticsBridge analyticsWebInterface = fragment.analyticsWebInterface;
        if (analyticsWebInterface == null) {
            // The fields are checked in the order shown. The first null one throws
            // UninitializedPropertyAccessException naming that field, and later fields are not
            // read.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsWebInterface");
            throw null;
        }

        LoggedInEventFlows loginRedirectionNotifier = fragment.webViewLoginRedirectionNotifier;
        if (loginRedirectionNotifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLoginRedirectionNotifier");
            throw null;
        }

        FeatureFlagProvider mireNorManager = fragment.mireNorManager;
        if (mireNorManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mireNorManager");
            throw null;
        }

        LogoutUser logoutUser = fragment.logoutUser;
        if (logoutUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logoutUser");
            throw null;
        }

        DatadogMetricRepository monitoring = fragment.monitoring;
        // monitoring uses the inverted check, so construction sits inside the non-null branch and
        // a null value falls through to the throw below.
        if (monitoring != null) {
            return new LoginCreditsEffectHandler(store, analyticsWebInterface, loginRedirectionNotifier, mireNorManager, logoutUser, monitoring);
        }
        Intrinsics.throwUninitializedPropertyAccessException("monitoring");
        throw null;
    }
}
