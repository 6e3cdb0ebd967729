/*
 * Composable content lambda that holds a web page's url, user agent, event callback and the
 * collaborators for the web screen. When Compose invokes it with a Composer, it passes all of them
 * on to TypedFragmentFields.render. The two ints are fixed at construction, not taken from the
 * call, and are turned into the changed and default bitmasks on every invocation. As a result,
 * each recomposition passes the same flags.
 */
package app.callbacks2;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;
import app.featureflag.FeatureFlagProvider;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.MetricReporter;
import kotlin.Unit;
import app.livechat.LiveChatStateMapper;
import app.webinterface.CartWebInterface;
import app.webview.NavigationDetector;
import app.webview.analytics.WebAnalyticsBridge;
import logging.Logger;
import textutil.ComposeUtils;

public final class ContentBinder implements Function2 {
    public final WebAnalyticsBridge analytics;
    public final CartWebInterface cartInterface;
    public final FeatureFlagProvider filter;
    public final LogoutUser label;
    public final String url;
    public final String userAgent;
    public final Function1 onEvent;
    public final MetricReporter order;
    public final int pageCount;
    public final int pageIndex;
    public final LoggedInEventFlows presenter;
    public final Logger productProvider;
    public final NavigationDetector repository;
    public final LiveChatStateMapper tracker;

    /**
     * Arguments are stored unchanged: i becomes pageIndex and i2 becomes pageCount, and invoke
     * uses both only as flag inputs.
     */
    public ContentBinder(String url, String userAgent, Function1 function1, NavigationDetector navigationDetector,
            Logger logger, LiveChatStateMapper liveChatStateMapper, WebAnalyticsBridge webAnalyticsBridge,
            CartWebInterface cartWebInterface, LoggedInEventFlows loggedInEventFlows,
            FeatureFlagProvider featureFlagProvider, LogoutUser logoutUser, MetricReporter metricReporter, int i,
            int i2) {
        this.url = url;
        this.userAgent = userAgent;
        this.onEvent = function1;
        this.repository = navigationDetector;
        this.productProvider = logger;
        this.tracker = liveChatStateMapper;
        this.analytics = webAnalyticsBridge;
        this.cartInterface = cartWebInterface;
        this.presenter = loggedInEventFlows;
        this.filter = featureFlagProvider;
        this.label = logoutUser;
        this.order = metricReporter;
        this.pageIndex = i;
        this.pageCount = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and discarded. ORing 1 into pageIndex sets the low bit
        // before ComposeUtils.updateFlags, so pageIndex 0 gives updateFlags(1) and the changed
        // mask always carries that bit.
        int changed = ComposeUtils.updateFlags(this.pageIndex | 1);
        int changedDefault = ComposeUtils.updateFlags(this.pageCount);
        TypedFragmentFields.render(this.url, this.userAgent, this.onEvent, this.repository, this.productProvider,
                this.tracker, this.analytics, this.cartInterface, this.presenter, this.filter, this.label,
                this.order, composer, changed, changedDefault);
        // Function2 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
