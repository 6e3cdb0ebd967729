/*
 * Function with two uses, chosen by the constructor. Variant 0 is a click handler that sends a
 * StepSelected action with the stored text to an energy label view. Variant 1 is a state reducer:
 * given a DeviceUpgradeState, it rebuilds the Questions step from a list of condition questions
 * and records whether every question has an answer.
 */
package app.energylabel;

import kotlin.collections.CollectionsKt;

import android.view.View;

import deviceupgrade.presentation.DeviceTradeInViewModel;
import deviceupgrade.screen.DeviceUpgradeAction;
import deviceupgrade.screen.DeviceUpgradeState;
import deviceupgrade.screen.DeviceUpgradeStep;

import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView;
import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import om1.d_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class EnergyLabelStepAction implements Function1 {
    public final int variant;
    public final Object target;
    public final Serializable payload;

    public EnergyLabelStepAction(EnergyLabelView energyLabelView, String str) {
        this.variant = 0;
        this.target = energyLabelView;
        this.payload = str;
    }

    /**
     * The view model argument is not kept. The action must be a Step.Questions, because invoke
     * casts it to that type.
     */
    public EnergyLabelStepAction(DeviceUpgradeAction deviceUpgradeAction, ArrayList arrayList, DeviceTradeInViewModel deviceTradeInViewModel) {
        this.variant = 1;
        this.target = deviceUpgradeAction;
        this.payload = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Serializable obj2 = this.payload;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                EnergyLabelView energyLabelView = (EnergyLabelView) obj3;
                String str = (String) obj2;
                View view = (View) obj;
                int i2 = EnergyLabelView.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                energyLabelView.actionSink.send(new EnergyLabelView.Action.StepSelected(str));
                return Unit.INSTANCE;
            default:
                DeviceUpgradeAction deviceUpgradeAction = (DeviceUpgradeAction) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                DeviceUpgradeState deviceUpgradeState = (DeviceUpgradeState) obj;
                Intrinsics.checkNotNullParameter(deviceUpgradeState, "it");
                DeviceUpgradeAction.Step.Questions questions = (DeviceUpgradeAction.Step.Questions) deviceUpgradeAction;
                // The list is converted by om1.a_2.d before it is placed into the new step.
                d_2 chatSessionList = om1.a_2.d(arrayList);
                int i3 = 0;
                // This loop counts answered questions, meaning those whose getAnswer result is
                // non-null.
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    i3 = 0;
                    while (it.hasNext()) {
                        if (((ConditionQuestion) it.next()).getAnswer() != null) {
                            i3++;
                            // A wrap to a negative count means more than Integer.MAX_VALUE
                            // matches, which raises a count overflow.
                            if (i3 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // Example: 3 questions with 2 answered give false. An empty list gives 0 == 0, so
                // the result is true.
                boolean z = i3 == arrayList.size();
                DeviceUpgradeStep deviceUpgradeStep = questions.step;
                Intrinsics.checkNotNullParameter(deviceUpgradeStep, "step");
                Intrinsics.checkNotNullParameter(chatSessionList, "questions");
                // With mask 5, the first and third fields keep their current values. Only the
                // action is replaced, by a new Questions step holding the same step, the converted
                // list and the completion flag.
                return DeviceUpgradeState.copy$default(deviceUpgradeState, null, new DeviceUpgradeAction.Step.Questions(deviceUpgradeStep, chatSessionList, z), 0, 5);
        }
    }
}
