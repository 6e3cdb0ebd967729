/*
 * Restart lambda that calls ProductCrossSellScreenKt.ProductCrossSellContent again with the nine
 * values captured from the first call and the Composer it is invoked with. Compose calls it when
 * that content must recompose. The changed argument it receives is replaced by the stored flags
 * with bit 0 set, which the usual Compose code generation routes through
 * ComposeUtils.updateChangedFlags before the call.
 */
package app.overlay;

import textutil.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OverlayBottomBar implements Function2 {
    public final app.crosssell.CrossSellBlockState state;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final livechat.LiveChatStateMapper imageLoader;
    public final logging.Logger navigator;
    public final app.customer.session.LoggedInEventFlows linkHandler;
    public final app.featureflag.FeatureFlagProvider tracker;
    public final app.customer.session.LogoutUser cartRepository;
    public final app.home.MetricReporter resources;
    public final app.webview.analytics.WebAnalyticsBridge analytics;
    /**
     * Changed flags of the call being replayed. invoke forces bit 0 on before converting them.
     */
    public final int flags;

    public OverlayBottomBar(app.crosssell.CrossSellBlockState blockState,
        kotlin.jvm.functions.Function1 onDismiss,
        livechat.LiveChatStateMapper imageLoader,
        logging.Logger navigator,
        app.customer.session.LoggedInEventFlows eventFlows,
        app.featureflag.FeatureFlagProvider featureFlags,
        app.customer.session.LogoutUser logoutUser,
        app.home.MetricReporter metricReporter,
        app.webview.analytics.WebAnalyticsBridge analyticsBridge,
        int flags) {
        this.state = blockState;
        this.onDismiss = onDismiss;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.linkHandler = eventFlows;
        this.tracker = featureFlags;
        this.cartRepository = logoutUser;
        this.resources = metricReporter;
        this.analytics = analyticsBridge;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Example: stored flags 6 become 7 before conversion. Setting bit 0 marks the replay as a
        // forced recomposition rather than a skippable one.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        ProductCrossSellScreenKt.ProductCrossSellContent(this.state, this.onDismiss, this.imageLoader, this.navigator, this.linkHandler, this.tracker, this.cartRepository, this.resources, this.analytics, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
