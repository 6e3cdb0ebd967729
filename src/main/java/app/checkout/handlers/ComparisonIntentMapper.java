/*
 * Function1 with three behaviours chosen by kind, handling a different ComparisonEvent type from
 * the one CheckoutMapper handles. Kind 0 dispatches SecondaryAction from a CheckoutMviFragment and
 * returns Unit. Kind 1 returns a new ScreenState built by ScreenState.copy from the input state
 * and the target string. Any other kind forwards a saving-tip link click to a StoriesViewModel and
 * returns a Boolean.
 */
package app.checkout.handlers;

import app.comparison2.ComparisonEvent;

import app.compose.screen.BaseFragment;

import app.compose.screen.BaseViewModel;

import app.stories.StoriesViewModel;

import energy.insights.StoriesEvent;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import intents.CheckoutMviIntent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import screen.ScreenState;

public final class ComparisonIntentMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ComparisonIntentMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts as false, so the block-shown tracking event, which takes no action, yields false.
        boolean z = false;
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (CheckoutMviFragment) this.target;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                baseFragment.dispatchIntent(CheckoutMviIntent.SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                String question = (String) this.target;
                ScreenState screenState = (ScreenState) obj;
                // A null state throws before the copy is made.
                Intrinsics.checkNotNullParameter(screenState, "screenState");
                return ScreenState.copy(screenState, question, false, null, 13);
            default:
                BaseViewModel baseViewModel = (StoriesViewModel) this.target;
                ComparisonEvent householdComparisonBlockIntent = (ComparisonEvent) obj;
                Intrinsics.checkNotNullParameter(householdComparisonBlockIntent, "householdComparisonBlockIntent");
                // A link click is forwarded with its url and yields true;
                // BlockShownTrackingTriggered leaves z false; any other subtype throws
                // NoWhenBranchMatchedException.
                if (householdComparisonBlockIntent instanceof ComparisonEvent.SavingTipLinkClick) {
                    baseViewModel.handleIntent(new StoriesEvent.OnSavingTipLinkClick(((ComparisonEvent.SavingTipLinkClick) householdComparisonBlockIntent).url));
                    z = true;
                } else if (!(householdComparisonBlockIntent instanceof ComparisonEvent.BlockShownTrackingTriggered)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Boolean.valueOf(z);
        }
    }
}
