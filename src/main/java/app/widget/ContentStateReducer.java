/*
 * Three state reducers selected by variant. Variant 0 returns Unit for any p3.o_2 input. Variant 1
 * resets a feedback form to NOT_SUBMITTED unless it has already been submitted. Any other variant
 * resets the page state to Initial, whatever its current value.
 */
package app.widget;

import energy.insights.PageState;
import feedback.Submitted;
import form.FeedbackFormData;
import form.FormState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentStateReducer implements oj1.l_2 {

    public final int switching_field;

    public ContentStateReducer(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object j(Object object) {
        switch (this.switching_field) {
            case 0: {
                p3.o_2 event = (p3.o_2)object;
                return Unit.INSTANCE;
            }
            case 1: {
                FormState form = (FormState)object;
                Intrinsics.checkNotNullParameter((Object)form, "currentBlockState");
                FormState formState = form;
                // A Submitted state is replaced by a new Submitted holding the same value, so a
                // completed form never rolls back to NOT_SUBMITTED.
                if (formState instanceof Submitted) {
                    return new Submitted(((Submitted)(Object)formState).value);
                }
                return FormState.copy$default((FormState)form, null, false, FeedbackFormData.NOT_SUBMITTED, 7);
            }
            default: {
                PageState state = (PageState)object;
                Intrinsics.checkNotNullParameter((Object)state, "it");
                return PageState.Initial.INSTANCE;
            }
        }
    }
}
