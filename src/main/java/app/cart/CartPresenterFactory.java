/*
 * Builds a CartPresenter from the fields of a CartFragmentMvi. The view model comes from the
 * fragment's viewModelLazy, and seven injected fields are read and checked one after another,
 * cartWebInterface first and monitoring last. The first null field stops the build, and the
 * presenter is constructed only when all of them are non-null.
 */
package app.cart;

import eu.telmetix.shop.presentation.cart.mvi.ui.CartFragmentMvi;

import app.featureflag.FeatureFlagProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.home.DatadogMetricRepository;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;

import snackbar2.SnackbarDisplay;

import app.webview.analytics.WebAnalyticsBridge;

import webinterface.CartWebInterface;

public final class CartPresenterFactory implements Function0 {
    public final CartFragmentMvi $fragment;

    public CartPresenterFactory(CartFragmentMvi cartFragmentMvi) {
        this.$fragment = cartFragmentMvi;
    }

    @Override
    public final Object invoke() {
        // The view model is read before any field check, so the lazy is resolved even when a later
        // check fails.
        CartViewModel viewModel = (CartViewModel) this.$fragment.viewModelLazy.getValue();
        CartWebInterface cartWebInterface = this.$fragment.cartWebInterface;
        if (cartWebInterface != null) {
            WebAnalyticsBridge analyticsWebInterface = this.$fragment.analyticsWebInterface;
            if (analyticsWebInterface != null) {
                SnackbarDisplay snackbarNotifier = this.$fragment.snackbarNotifier;
                if (snackbarNotifier != null) {
                    LoggedInEventFlows webViewLoginRedirectionNotifier = this.$fragment.webViewLoginRedirectionNotifier;
                    if (webViewLoginRedirectionNotifier != null) {
                        FeatureFlagProvider mireNorManager = this.$fragment.mireNorManager;
                        if (mireNorManager != null) {
                            LogoutUser logoutUser = this.$fragment.logoutUser;
                            if (logoutUser != null) {
                                DatadogMetricRepository monitoring = this.$fragment.monitoring;
                                if (monitoring != null) {
                                    // The constructor takes analyticsWebInterface before
                                    // cartWebInterface, the reverse of the order in which they are
                                    // checked.
                                    return new CartPresenter(viewModel, analyticsWebInterface, cartWebInterface, snackbarNotifier, webViewLoginRedirectionNotifier, mireNorManager, logoutUser, monitoring);
                                }
                                // Each failure path passes the null field's name to Intrinsics.n
                                // and then throws, so no presenter is returned with a missing
                                // dependency.
                                Intrinsics.n("monitoring");
                                throw null;
                            }
                            Intrinsics.n("logoutUser");
                            throw null;
                        }
                        Intrinsics.n("mireNorManager");
                        throw null;
                    }
                    Intrinsics.n("webViewLoginRedirectionNotifier");
                    throw null;
                }
                Intrinsics.n("snackbarNotifier");
                throw null;
            }
            Intrinsics.n("analyticsWebInterface");
            throw null;
        }
        Intrinsics.n("cartWebInterface");
        throw null;
    }
}
