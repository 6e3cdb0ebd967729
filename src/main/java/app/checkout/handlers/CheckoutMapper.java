/*
 * Function1 with three behaviours chosen by kind, casting target to the type each branch needs.
 * Kind 0 dispatches PrimaryAction from a CheckoutMviFragment and ignores the input. Kind 1 sets
 * the target string as a QuestionAnswerAdapter's content description and sets its role. Any other
 * kind forwards comparison events to a StoriesViewModel and returns a Boolean instead of Unit.
 */
package app.checkout.handlers;

import app.compose.screen.BaseFragment;

import app.compose.screen.BaseViewModel;

import app.stories.StoriesViewModel;

import app.caldabex.ComparisonEvent;

import energy.insights.StoriesEvent;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import intents.CheckoutMviIntent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import questions.QuestionAnswerAdapter;

import questions.QuestionAnswerAdapters;

public final class CheckoutMapper implements Function1 {
    public final int kind;
    public final Object target;

    public CheckoutMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (CheckoutMviFragment) this.target;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                baseFragment.dispatchIntent(CheckoutMviIntent.PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                String question = (String) this.target;
                QuestionAnswerAdapter questionAnswerAdapter = (QuestionAnswerAdapter) obj;
                QuestionAnswerAdapters.setContentDescription(questionAnswerAdapter, question);
                QuestionAnswerAdapters.setRole(questionAnswerAdapter, 5);
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel = (StoriesViewModel) this.target;
                ComparisonEvent caldaBexBlockIntent = (ComparisonEvent) obj;
                // A null event throws here, before any branch runs.
                Intrinsics.checkNotNullParameter(caldaBexBlockIntent, "caldaBexBlockIntent");
                boolean z;
                // A saving-tip link click is forwarded as OnSavingTipLinkClick with the same url
                // and yields true. A block-shown tracking event does nothing and yields false. Any
                // other subtype throws NoWhenBranchMatchedException.
                if (caldaBexBlockIntent instanceof ComparisonEvent.SavingTipLinkClick) {
                    baseViewModel.handleIntent(new StoriesEvent.OnSavingTipLinkClick(((ComparisonEvent.SavingTipLinkClick) caldaBexBlockIntent).url));
                    z = true;
                } else {
                    if (!(caldaBexBlockIntent instanceof ComparisonEvent.BlockShownTrackingTriggered)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
