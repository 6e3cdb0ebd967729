/*
 * Variant 0 returns Unit for any list. Every other variant null-checks the form state and returns
 * a copy that passes FeedbackFormData.LOADING to copy$default, where ContentStateReducer passes
 * NOT_SUBMITTED.
 */
package app.widget;

import form.FeedbackFormData;
import form.FormState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateReducer implements oj1.l_2 {

    public final int switching_field;

    public ScreenStateReducer(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object j(Object object) {
        switch (this.switching_field) {
            case 0: {
                List list = (List)object;
                return Unit.INSTANCE;
            }
            default: {
                FormState form = (FormState)object;
                Intrinsics.checkNotNullParameter((Object)form, "screenState");
                return FormState.copy$default((FormState)form, null, false, FeedbackFormData.LOADING, 7);
            }
        }
    }
}
