/*
 * Click callback for one condition question's explanation. Each invoke packs the question text and
 * its explanation into an OnConditionExplanationClicked action, hands it to the listener and
 * returns Unit.
 */
package app.deviceupgrade.conditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import deviceupgrade.screen.DeviceUpgradeAction;

import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion;

import kotlin.Unit;

public final class AlviTecAction implements Function0 {
    public final ConditionQuestion question;
    public final Function1 listener;


    public AlviTecAction(ConditionQuestion conditionQuestion, Function1 function1) {
        this.question = conditionQuestion;
        this.listener = function1;
    }

    @Override
    public final Object invoke() {
        ConditionQuestion question = this.question;
        // Both strings are read from the question when invoked, not copied at construction.
        DeviceUpgradeAction.OnConditionExplanationClicked action = new DeviceUpgradeAction.OnConditionExplanationClicked(question.getQuestion(), question.getExplanation());
        this.listener.invoke(action);
        return Unit.INSTANCE;
    }
}
