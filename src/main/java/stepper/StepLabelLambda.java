/*
 * Replays one of two composables picked by mode: mode 0 renders a step label from a StepViewState
 * and a callback, and any other mode renders a section from SectionData and SectionActions. The
 * two Object fields are cast according to mode, so they must be passed as a matching pair, and
 * both branches forward the stored flags with bit 0 set.
 */
package stepper;


import sectionactions.SectionActions;

import sectiondata.SectionData;

import sectionui.SectionComposables;

import stepper.state.StepViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StepLabelLambda implements oj1.p_2 {
    public final int mode;
    public final Object viewState;
    public final Object onClick;
    public final int changed;

    /**
     * Argument order differs from the fields: flags first, then mode, then the two payload
     * objects.
     */
    public StepLabelLambda(int changed, int mode, Object viewState, Object onClick) {
        this.mode = mode;
        this.viewState = viewState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                StepViewState stepViewState = (StepViewState) this.viewState;
                oj1.l_2 callback = (oj1.l_2) this.onClick;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).intValue();
                StepperKt.renderStepLabel(stepViewState, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                SectionData sectionData = (SectionData) this.viewState;
                SectionActions sectionActions = (SectionActions) this.onClick;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).intValue();
                SectionComposables.section(sectionData, sectionActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
