/*
 * Function1 whose action is chosen by the kind given at construction, with target cast per branch.
 * Kind 0 sends SheetClosed through a CheckoutMviFragment and ignores the input. Kind 1 stores the
 * input Integer in an IntStateHolder. Any other kind treats the input as a RenvoTixNavigation and
 * triggers the navigator. Every branch returns Unit.
 */
package app.checkout.handlers;

import app.compose.screen.BaseFragment;

import app.functions2.IntStateHolder;

import app.renvotix.RenvoTixNavigation;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import intents.CheckoutMviIntent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import renvotix.RenvoTixNavigator;

public final class CheckoutActionMapper implements Function1 {
    public final int kind;
    public final Object target;

    public CheckoutActionMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (CheckoutMviFragment) this.target;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                baseFragment.dispatchIntent(CheckoutMviIntent.SheetClosed.INSTANCE);
                return Unit.INSTANCE;
            // The input must be an Integer here; any other type throws ClassCastException when
            // cast.
            case 1:
                ((IntStateHolder) this.target).setValue((Integer) obj);
                return Unit.INSTANCE;
            default:
                RenvoTixNavigator renvoTixNavigator = (RenvoTixNavigator) this.target;
                // OpenRenvoTix is the only accepted value; any other throws before
                // navigating.
                if (!Intrinsics.areEqual((RenvoTixNavigation) obj, RenvoTixNavigation.OpenRenvoTix.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Reached only once the equality check has passed, so a rejected value never
                // navigates.
                renvoTixNavigator.navigate();
                return Unit.INSTANCE;
        }
    }
}
