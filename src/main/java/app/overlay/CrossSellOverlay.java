/*
 * Draws the cross-sell overlay as a Compose function of (Composer, changed flags). It emits one
 * layout node with a themed background and fills it with three children: a top app bar, the
 * product cross-sell content when the block state carries web view data, and a divider shaped by
 * window insets. The constructor values are read on every recomposition. onDismiss is wrapped into
 * several remembered callbacks, so the bar's close icon and each callback slot of the content all
 * end up calling that one handler. Every child is emitted between the node's start and end, which
 * must happen in the same call.
 */
package app.overlay;

import androidx.compose.ui.graphics.RectangleShapeKt;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.ads.le_2;

import app.host.ActionRunner;
import app.host.ComponentSupplier;

import app.adapters3.CheckoutReducer;

import textutil.Divider;

import kotlin.Unit;

import app.adapters2.FilterStateHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;

import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;
import ui.layout.lambda.NoOpInsetsListener;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Lambda of two arguments, the Composer and the Compose changed bits, returning Unit.
 */
public final class CrossSellOverlay implements Function2 {
    /**
     * Only state and onDismiss are used here directly. The other seven fields are handed unchanged
     * to ProductCrossSellScreen in the order it takes them.
     */
    public final app.crosssell.CrossSellBlockState state;
    public final Function1 onDismiss;
    public final app.webview.analytics.WebAnalyticsBridge analytics;
    public final livechat.LiveChatStateMapper imageLoader;
    public final logging.Logger navigator;
    public final app.customer.session.LoggedInEventFlows linkHandler;
    public final app.featureflag.FeatureFlagProvider tracker;
    public final app.customer.session.LogoutUser cartRepository;
    public final app.home.MetricReporter resources;

    public CrossSellOverlay(
      app.crosssell.CrossSellBlockState blockState,
      Function1 onDismiss,
      app.webview.analytics.WebAnalyticsBridge analyticsBridge,
      livechat.LiveChatStateMapper imageLoader,
      logging.Logger navigator,
      app.customer.session.LoggedInEventFlows eventFlows,
      app.featureflag.FeatureFlagProvider featureFlags,
      app.customer.session.LogoutUser logoutUser,
      app.home.MetricReporter metricReporter
    ) {

        this.state = blockState;
        this.onDismiss = onDismiss;
        this.analytics = analyticsBridge;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.linkHandler = eventFlows;
        this.tracker = featureFlags;
        this.cartRepository = logoutUser;
        this.resources = metricReporter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        // Follows the usual Compose skip rule. When the two low bits of changed equal 2 (nothing
        // changed) and the composer allows skipping, the whole body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(((changed & 0x3) != 2), changed & 0x1)) {

            // Background modifier built from the current theme's background colour with a
            // rectangle shape, so the colour is re-read from the theme on each recomposition.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(

                    androidx.compose.foundation.layout.j_2.c,
                    app.theme12.ThemeColorsProvider.currentColors(composer).background(),
                    RectangleShapeKt.getRectangleShape()
            );
            // Measure policy for the container node, aligned to top and start.
            MeasurePolicy measureVertical = BoxMeasurePolicyFactory.measurePolicy(layout.Alignment.top, alignment.AlignmentDefaults.Alignment.start, composer, 0);

            // The composer's long key hash folded into an int. The node stores it so state can be
            // restored by position.
            int intrinsicHorizontal = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap before = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e_2 composables = androidx.compose.ui.c_2.c(modifier, composer);

            // Emit the layout node, then apply its measure policy, locals, key hash and modifier.
            Function0 composeNodeLambda = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted under an applier. Without one the method throws before
            // starting the node.
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            // On first composition a new node is created. On recomposition the existing node is
            // reused, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeLambda);
            } else {
                composer.useNode();
            }

            // Measure policy and resolved composition locals are set on every pass. The setter
            // itself decides whether the node needs updating.
            ComposerSetter.set(measureVertical, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetter.set(before, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids redundant writes on ordinary recompositions.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(intrinsicHorizontal))) {
                unnamed.CompositeKeyUpdater.apply(intrinsicHorizontal, composer, Integer.valueOf(intrinsicHorizontal), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }

            ComposerSetter.set(composables, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());


            // Title choice: with userName "Ana" the title uses the string that takes the user's
            // name as an argument; with a null name the plain title string is used.
            app.ui.state2.TextViewState.PluralState titleState = null;
            String name = this.state.userName;
            if (!(name == null)) {
                String userName = name;
                titleState = new app.ui.state2.TextViewState.PluralState(eu.telmetix.shop.R.string.cross_sell_overlay_title_with_user, userName);
            } else {
                titleState = new app.ui.state2.TextViewState.PluralState(eu.telmetix.shop.R.string.cross_sell_overlay_title);
            }

            app.ui.state2.TextViewState.PluralState title = titleState;
            app.ui.buttonstate.IconButtonViewState icon = new app.ui.buttonstate.IconButtonViewState(eu.telmetix.shop.R.drawable.ic_navigation_cross);

            // Remember pattern keyed on onDismiss. A new ActionRunner is built only on the first
            // pass or when a different onDismiss instance arrives, so the bar keeps the same
            // callback object otherwise.
            Function1 onDismiss = this.onDismiss;
            boolean invalid = composer.changed(onDismiss);
            Object prevVal = composer.rememberedValue();

            ActionRunner actionCross = null;
            if (invalid || prevVal == Composer.Companion.getEmpty()) {
                actionCross = new ActionRunner(1,onDismiss);
                composer.updateRememberedValue(actionCross);
                prevVal = actionCross;
            }
            // The close icon's callback is the remembered value, which is either the fresh
            // ActionRunner or the one stored on an earlier pass.
            app.bootstrap.ComposeScreens.TopAppBar(
                        title, icon, (Function0)prevVal,

                    null, 0.0F, 0L, null, 0L, null, 0L, null, null, composer, 8, 0, 4088);

            app.crosssell.WebViewViewState webViewState = this.state.webViewViewState;
            // The two branches use different replace-group keys, so switching between having and
            // not having web view data discards the other branch's slots instead of mixing them.
            if (webViewState == null) {

                composer.startReplaceGroup(-1254582498);
                composer.endReplaceGroup();
            } else {

                composer.startReplaceGroup(-1254582497);
                androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.layout.j_2.c(
                    androidx.compose.ui.e_2.a_2.b,1.0F
                );

                // A layout weight must be greater than zero. With the constant 1.0 the check
                // always passes.
                if (!(1.0F > 0.0)) {
                    app.util2.Checks.check("invalid weight; must be greater than zero");
                }

                // Weight 1.0 with fill true makes the content take all the vertical space left
                // after the bar and the divider.
                androidx.compose.ui.e_2 weightedModifier = fillMaxSize.u(new LayoutWeightElement(1.0F, true));

                // Each remembered callback occupies its own slot and is read in this fixed order.
                // Reordering or adding calls in only one branch would pair slots with the wrong
                // stored values.
                invalid = composer.changed(onDismiss);

                prevVal = composer.rememberedValue();

                FilterStateHandler filterResetHandler = null;

                if (invalid || prevVal == Composer.Companion.getEmpty()) {
                    filterResetHandler = new FilterStateHandler(1,onDismiss);
                    composer.updateRememberedValue(filterResetHandler);
                    prevVal = filterResetHandler;
                }
                Function1 onBack = (Function1)prevVal;

                invalid = composer.changed(onDismiss);

                prevVal = composer.rememberedValue();

                ComponentSupplier componentSupplier = null;

                if (invalid || prevVal == Composer.Companion.getEmpty()) {
                    componentSupplier = new ComponentSupplier(1, onDismiss);
                    composer.updateRememberedValue(componentSupplier);
                    prevVal = componentSupplier;
                }
                Function0 onCheckoutClick = (Function0)prevVal;

                invalid = composer.changed(onDismiss);
                prevVal = composer.rememberedValue();

                CheckoutReducer checkoutReducer = null;

                if (invalid || prevVal == Composer.Companion.getEmpty()) {
                    checkoutReducer = new CheckoutReducer(3, onDismiss);
                    composer.updateRememberedValue(checkoutReducer);
                    prevVal = checkoutReducer;
                }

                // Same pattern for the fourth callback. Each one is rebuilt only when onDismiss
                // changes.
                Function1 onAction = (Function1)prevVal;
                invalid = composer.changed(onDismiss);
                prevVal = composer.rememberedValue();

                OverlayDismissAction actionCross0 = null;

                if (invalid || prevVal == Composer.Companion.getEmpty()) {
                    // OverlayDismissAction with index 0 sends CrossSellEvent.OnBackPressed to
                    // onDismiss when invoked.
                    actionCross0 = new OverlayDismissAction(0, onDismiss);
                    composer.updateRememberedValue(actionCross0);
                    prevVal = actionCross0;
                }

                // The final 0 passes no changed bits, so ProductCrossSellScreen compares its own
                // arguments on recomposition.
                ProductCrossSellScreenKt.ProductCrossSellScreen(webViewState, onBack, onCheckoutClick, onAction,(Function0)prevVal, this.analytics, this.imageLoader, this.navigator,this.linkHandler, this.tracker, this.cartRepository, this.resources, weightedModifier, composer, 0);


                composer.endReplaceGroup();
            }

            WeakHashMap<View, WindowInsetsHolder> existingHolder = WindowInsetsHolder.viewMap;
            // Insets holder for the current view, taken from the composer on each pass.
            WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer);

            androidx.compose.ui.e_2 remembered2 = NoOpInsetsListener.modifier(holder.insets);

            // The divider is the last child, so it is placed below the content inside the same
            // node.
            Divider.render(remembered2, composer);
            // Closes the node started by startReusableNode. Skipping this call would unbalance the
            // composer's groups.
            composer.endNode();

        } else {
            // Reached when nothing changed and skipping is allowed. The stored node and its
            // children stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
