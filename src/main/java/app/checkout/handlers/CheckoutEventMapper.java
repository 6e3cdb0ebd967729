/*
 * Function1 with two behaviours chosen by kind, both returning Unit. Kind 0 translates a
 * CheckoutIntent from the view into the matching CheckoutMviIntent and dispatches it through the
 * fragment. Any other kind installs composable content into a ContentHostNode's host.
 */
package app.checkout.handlers;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.screen.BaseFragment;

import compose.ComposableContent;

import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import intents.CheckoutMviIntent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import overlay.ContentHostNode;

public final class CheckoutEventMapper implements Function1 {
    public final int kind;
    public final Object target;

    public CheckoutEventMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                BaseFragment baseFragment = (CheckoutMviFragment) target;
                CheckoutIntent it = (CheckoutIntent) p0;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                // Only ViewProduct, Submit and Load are mapped; any other CheckoutIntent falls
                // through and nothing is dispatched. ViewProduct carries its productId across, so
                // an intent for product 42 becomes CheckoutMviIntent.ViewProduct(42).
                if (it instanceof CheckoutIntent.ViewProduct) {
                    baseFragment.dispatchIntent(new CheckoutMviIntent.ViewProduct(((CheckoutIntent.ViewProduct) it).productId));
                } else if (it instanceof CheckoutIntent.Submit) {
                    baseFragment.dispatchIntent(CheckoutMviIntent.Submit.INSTANCE);
                } else if (it instanceof CheckoutIntent.Load) {
                    baseFragment.dispatchIntent(CheckoutMviIntent.Load.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                ContentHostNode contentHostNode = (ContentHostNode) target;
                ComposableContent content = (ComposableContent) p0;
                // The host receives the content together with the LocalView composition local,
                // read from the node's current position in the tree.
                contentHostNode.host.setContent(content, CompositionLocalConsumerModifierNodeKt.currentValueOf(contentHostNode, AndroidCompositionLocals_androidKt.LocalView));
                return Unit.INSTANCE;
        }
    }
}
