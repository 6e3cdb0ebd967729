/*
 * Click callback for the Yes answer of one condition question. Each invoke sends an
 * OnConditionAnswerClicked with the stored questionId and Answer.YES to the listener and returns
 * Unit.
 */
package app.deviceupgrade.conditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import deviceupgrade.screen.DeviceUpgradeAction;

import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion;

import kotlin.Unit;

public final class YesAnswerAction implements Function0 {
    public final Function1 listener;
    public final int questionId;


    /**
     * The question id is fixed at construction, so each instance answers for exactly one question.
     */
    public YesAnswerAction(int i, Function1 function1) {
        this.listener = function1;
        this.questionId = i;
    }

    @Override
    public final Object invoke() {
        ConditionQuestion.Answer answer = ConditionQuestion.Answer.YES;
        DeviceUpgradeAction.OnConditionAnswerClicked action = new DeviceUpgradeAction.OnConditionAnswerClicked(this.questionId, answer);
        this.listener.invoke(action);
        return Unit.INSTANCE;
    }
}
