/*
 * Re-invokes one of two composables with arguments captured at construction, chosen by variant.
 * Variant 0 casts the stored objects back to the cart collaborators and calls
 * CartScreens.CartContent. Any other variant reads the same slots as a ConversationViewState and
 * six handlers and calls ConversationKt.Conversation. Both paths take the Composer from the first
 * argument, ignore the second, set bit 0 of the captured flags before
 * ComposeUtils.updateChangedFlags, and return Unit.
 */
package app.cart;

import app.onboarding.lazylist.ConversationKt;

import app.featureflag.FeatureFlagProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.livechat.model.ConversationViewState;

import app.home.MetricReporter;

import androidx.compose.runtime.Composer;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;

import textutil.ComposeUtils;

import app.webview.analytics.WebAnalyticsBridge;

import webinterface.CartWebInterface;

public final class CartLayoutContent implements Function2 {
    public final int variant;
    /**
     * The slots are typed Object because their meaning depends on variant. The names fit the cart
     * case; for other variants, $uiState holds the ConversationViewState and the next six slots
     * hold handlers.
     */
    public final Object $uiState;
    public final Function1 $onEvent;
    public final Object $analyticsWebInterface;
    public final Object $cartWebInterface;
    public final Object $webViewLoginRedirectionNotifier;
    public final Object $mireNorManager;
    public final Object $logoutUser;
    public final Object $monitoring;
    public final int $flags;

    /**
     * The arguments fill $uiState, $onEvent and the six slots in order; flags comes before
     * variant, which is last.
     */
    public CartLayoutContent(Object obj, Function1 function1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int flags, int variant) {
        this.variant = variant;
        this.$uiState = obj;
        this.$onEvent = function1;
        this.$analyticsWebInterface = obj2;
        this.$cartWebInterface = obj3;
        this.$webViewLoginRedirectionNotifier = obj4;
        this.$mireNorManager = obj5;
        this.$logoutUser = obj6;
        this.$monitoring = obj7;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    // A wrong object type in any slot fails here with ClassCastException, before
                    // CartContent is called.
                    CartUiState uiState = (CartUiState) this.$uiState;
                    WebAnalyticsBridge analyticsWebInterface = (WebAnalyticsBridge) this.$analyticsWebInterface;
                    CartWebInterface cartWebInterface = (CartWebInterface) this.$cartWebInterface;
                    LoggedInEventFlows webViewLoginRedirectionNotifier = (LoggedInEventFlows) this.$webViewLoginRedirectionNotifier;
                    FeatureFlagProvider mireNorManager = (FeatureFlagProvider) this.$mireNorManager;
                    LogoutUser logoutUser = (LogoutUser) this.$logoutUser;
                    MetricReporter monitoring = (MetricReporter) this.$monitoring;
                    Composer composer = (Composer) o;
                    // Captured flags of 0 become 1 here before the update call; the other branch
                    // does the same.
                    int changed = ComposeUtils.updateChangedFlags(this.$flags | 1);
                    CartScreens.CartContent(uiState, this.$onEvent, analyticsWebInterface, cartWebInterface, webViewLoginRedirectionNotifier, mireNorManager, logoutUser, monitoring, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConversationViewState conversationViewState = (ConversationViewState) this.$uiState;
                    // For Conversation, the analytics and cart slots become the first two
                    // Function1 handlers, the login-notifier slot a Function0, the mireNorManager
                    // slot a Function1, and the last two slots Function0 handlers.
                    Function1 firstHandler = (Function1) this.$analyticsWebInterface;
                    Function1 secondHandler = (Function1) this.$cartWebInterface;
                    Function0 thirdHandler = (Function0) this.$webViewLoginRedirectionNotifier;
                    Function1 fourthHandler = (Function1) this.$mireNorManager;
                    Function0 fifthHandler = (Function0) this.$logoutUser;
                    Function0 sixthHandler = (Function0) this.$monitoring;
                    Composer composer = (Composer) o;
                    int changed = ComposeUtils.updateChangedFlags(this.$flags | 1);
                    ConversationKt.Conversation(conversationViewState, this.$onEvent, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
