/*
 * Restart lambda for ProductCrossSellScreen. It keeps the thirteen arguments of one call and
 * replays them, in the same order, with the Composer it is invoked with. Each field lands in the
 * parameter position shown at the call, so swapping two fields of the same type would silently
 * change which callback the screen fires.
 */
package app.overlay;

import textutil.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OverlayPanelHost implements Function2 {
    public final app.crosssell.WebViewViewState config;
    /**
     * The four callbacks fill the slots that CrossSellOverlay fills with onBack, onCheckoutClick,
     * onAction and its OverlayDismissAction: onDismiss, fallback, onClose and fallbackAction, in
     * that order.
     */
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 fallback;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function0 fallbackAction;
    public final app.webview.analytics.WebAnalyticsBridge analytics;
    public final livechat.LiveChatStateMapper imageLoader;
    public final logging.Logger navigator;
    public final app.customer.session.LoggedInEventFlows linkHandler;
    public final app.featureflag.FeatureFlagProvider tracker;
    public final app.customer.session.LogoutUser cartRepository;
    public final app.home.MetricReporter resources;
    /**
     * Passed as the thirteenth argument, the slot CrossSellOverlay fills with its weighted
     * modifier.
     */
    public final androidx.compose.ui.e_2 modifier;

    public OverlayPanelHost(
        app.crosssell.WebViewViewState config,
        kotlin.jvm.functions.Function1 onDismiss,
        kotlin.jvm.functions.Function0 fallback,
        kotlin.jvm.functions.Function1 onClose,
        kotlin.jvm.functions.Function0 fallbackAction,
        app.webview.analytics.WebAnalyticsBridge analyticsBridge,
        livechat.LiveChatStateMapper imageLoader,
        logging.Logger navigator,
        app.customer.session.LoggedInEventFlows eventFlows,
        app.featureflag.FeatureFlagProvider featureFlags,
        app.customer.session.LogoutUser logoutUser,
        app.home.MetricReporter metricReporter,
        androidx.compose.ui.e_2 modifier,
        int flags) {
        this.config = config;
        this.onDismiss = onDismiss;
        this.fallback = fallback;
        this.onClose = onClose;
        this.fallbackAction = fallbackAction;
        this.analytics = analyticsBridge;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.linkHandler = eventFlows;
        this.tracker = featureFlags;
        this.cartRepository = logoutUser;
        this.resources = metricReporter;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed bits come from the constant 1 alone, so every replay hands the screen the
        // same flags whatever changed value arrives.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        ProductCrossSellScreenKt.ProductCrossSellScreen(this.config, this.onDismiss, this.fallback, this.onClose, this.fallbackAction, this.analytics,this.imageLoader, this.navigator, this.linkHandler, this.tracker, this.cartRepository, this.resources, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
