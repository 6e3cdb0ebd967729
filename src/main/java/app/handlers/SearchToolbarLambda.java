/*
 * One-argument callback with three cases by selector. Selector 0 unboxes a Long and returns Unit,
 * and selector 1 returns a copy of a contract selector state with rememberSelectionCheck inverted.
 * Any other selector reports, as a boxed Boolean, whether an editor action event carries action id
 * 3.
 */
package app.handlers;

import app.checks.NullChecks;

import app.contract.selector.ContractSelectorBlockState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.textview.events.TextViewEditorActionEvent;

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;

public final class SearchToolbarLambda implements Function1 {
    public final int selector;

    public SearchToolbarLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                ((Long) obj).longValue();
                return unit;
            case 1:
                ContractSelectorBlockState contractSelectorBlockState = (ContractSelectorBlockState) obj;
                NullChecks.checkParameter(contractSelectorBlockState, "state");
                // Each call flips the flag, true to false and false to true; the other fields are
                // left to copy$default.
                return ContractSelectorBlockState.copy$default(contractSelectorBlockState, null, 0, !contractSelectorBlockState.rememberSelectionCheck, 3);
            default:
                boolean z;
                TextViewEditorActionEvent textViewEditorActionEvent = (TextViewEditorActionEvent) obj;
                int defaultValue = SearchToolbar.DEFAULT_VALUE;
                // Only id 3 returns true; every other id returns false.
                if (textViewEditorActionEvent.actionId == 3) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
    }
}
