/*
 * Renders the cart body inside the PaddingValues it receives. It emits one box node sized by
 * SizeKt.c, painted with the theme background and padded from paddingValues.d(), then fills it
 * according to the captured CartUiState. A Loaded state goes to CartScreens.CartItemsSection with
 * every captured collaborator. An Unavailable state goes to CartScreens.EmptyCartContent with its
 * empty and error flags and three callbacks around onEvent that are kept in the composer between
 * runs. Any other state type throws. CartScreenContent builds it as the body of its scaffold.
 */
package app.cart;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.le_2;

import app.featureflag.FeatureFlagProvider;

import foundationlayout.BoxKt;
import foundationlayout.PaddingValues;

import graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import app.home.MetricReporter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;

import theme.ThemeColors;

import androidx.compose.ui.node.ComposeUiNode;
import uinode.LayoutNode;

import unnamed.KeyHashUpdater;

import app.webview.analytics.WebAnalyticsBridge;

import webinterface.CartWebInterface;

import widgets.ComposeErrors;

public final class CartBodyContent implements Function3 {
    public final CartUiState $uiState;
    public final Function1 $onEvent;
    /**
     * The collaborators from here down are read only on the Loaded branch, where they go to
     * CartItemsSection in field order.
     */
    public final WebAnalyticsBridge $analyticsWebInterface;
    public final CartWebInterface $cartWebInterface;
    public final LoggedInEventFlows $webViewLoginRedirectionNotifier;
    public final FeatureFlagProvider $mireNorManager;
    public final LogoutUser $logoutUser;
    public final MetricReporter $monitoring;

    public CartBodyContent(CartUiState uiState, Function1 onEvent, WebAnalyticsBridge webAnalyticsBridge, CartWebInterface cartWebInterface, LoggedInEventFlows loggedInEventFlows, FeatureFlagProvider featureFlagProvider, LogoutUser logoutUser, MetricReporter metricReporter) {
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
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The arguments arrive as Object: o1 must be PaddingValues, o2 the Composer and o3 a boxed
        // Integer of flags, or the casts throw.
        PaddingValues paddingValues = (PaddingValues) o1;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        // When the bits under mask 6 are both clear, one is added from composer.N(paddingValues):
        // true ORs in 4 and false ORs in 2, so an incoming 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal 18. For example, 18 &
        // 0x13 is 18 and gives false, while 4 & 0x13 is 0 and 2 & 0x13 is 2, both giving true.
        // When composer.q returns false, the body is skipped through composer.H().
        if (composer.q(intValue & 1, (intValue & 0x13) != 18)) {
            // Padding is applied after the background. Of the four padding values, only the second
            // is nonzero, taken from paddingValues.d(); the trailing 13 is passed as is.
            Modifier modifier = PaddingKt.j(BackgroundKt.b(SizeKt.c,
                    ThemeColors.current(composer).background(), RectangleShapeKt.a), 0.0F, paddingValues.d(), 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            // Long.hashCode folds the 64-bit value from composer.m() into an int by XORing its
            // high and low halves; the result feeds the key-hash check below.
            int hashCode = Long.hashCode(composer.m());
            CompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(modifier, composer);
            // Emits the Box layout node inline
            LayoutNode.NodeConstructor constructor = ComposeUiNode.Companion.Constructor;
            // If composer.k() is null, the method cannot go on: le_2.c() is called and throw null
            // then raises NullPointerException.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            // composer.g() chooses between calling composer.l with the node constructor and
            // calling composer.p(). The same flag later forces the key-hash write.
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            // The measure policy, composition locals, key hash and modifier are set on the node in
            // this order, before the state-dependent content below is composed.
            NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
            NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter keyHashSetter = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written when composer.g() is true or when the value from
            // composer.A() differs from hashCode.
            if (composer.g() || !Intrinsics.c(composer.A(), hashCode)) {
                KeyHashUpdater.update(hashCode, composer, hashCode, keyHashSetter);
            }
            NodeUpdater.set(materializedModifier, composer, ComposeUiNode.Companion.SetModifier);
            CartUiState uiState = this.$uiState;
            boolean isLoaded = uiState instanceof CartUiState.Loaded;
            Function1 onEvent = this.$onEvent;
            if (isLoaded) {
                composer.O(-506405794);
                CartScreens.CartItemsSection((CartUiState.Loaded) uiState, onEvent, this.$analyticsWebInterface, this.$cartWebInterface, this.$webViewLoginRedirectionNotifier, this.$mireNorManager, this.$logoutUser, this.$monitoring, composer, 0);
                composer.I();
            } else {
                // A state that is neither Loaded nor Unavailable throws the exception built by
                // ComposeErrors.unmatchedBranch.
                if (!(uiState instanceof CartUiState.Unavailable)) {
                    throw ComposeErrors.unmatchedBranch(composer, -1263263160);
                }
                composer.O(-505692825);
                CartUiState.Unavailable unavailable = (CartUiState.Unavailable) uiState;
                boolean isCartEmpty = unavailable.isCartEmpty;
                boolean isCartError = unavailable.isCartError;
                // Each of the three callbacks follows one pattern. A new instance wrapping onEvent
                // is built and stored through composer.s only when composer.N(onEvent) is true or
                // composer.A() returned the empty marker; otherwise the value from composer.A() is
                // reused and cast to Function0.
                boolean firstChanged = composer.N(onEvent);
                Object firstCached = composer.A();
                Object empty = Composer.Companion.getEmpty();
                if (firstChanged || firstCached == empty) {
                    // CartActionCallback variant 0 sends CartEvent.OnLoginButtonClicked to onEvent
                    // when invoked.
                    firstCached = new CartActionCallback(0, onEvent);
                    composer.s(firstCached);
                }
                Function0 firstCallback = (Function0) firstCached;
                boolean secondChanged = composer.N(onEvent);
                Object secondCached = composer.A();
                if (secondChanged || secondCached == empty) {
                    // CartNavigationCallback variant 0 sends CartEvent.OnSearchButtonClicked to
                    // onEvent when invoked.
                    secondCached = new CartNavigationCallback(0, onEvent);
                    composer.s(secondCached);
                }
                Function0 secondCallback = (Function0) secondCached;
                boolean thirdChanged = composer.N(onEvent);
                Object thirdCached = composer.A();
                if (thirdChanged || thirdCached == empty) {
                    thirdCached = new CartButtonCallback(0, onEvent);
                    composer.s(thirdCached);
                }
                // The callbacks are passed in creation order: the login action, the search action,
                // then the CartButtonCallback.
                CartScreens.EmptyCartContent(isCartEmpty, isCartError, firstCallback, secondCallback, (Function0) thirdCached, composer, 0);
                composer.I();
            }
            // This is reached only on the branch that emitted the node, after its content; the
            // skipped branch calls composer.H() instead.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
