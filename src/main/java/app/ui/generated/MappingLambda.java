/*
 * Kind 0 wraps an f2_2 scope and the delegate in a new e2_2. Any other kind passes a non-null
 * FeedbackTextOnlyState to the delegate and returns its result only when that result is also a
 * FeedbackTextOnlyState.
 */
package app.ui.generated;

import app.ui.generated.e2_2;
import app.ui.generated.f2_2;
import feedbackstate.FeedbackTextOnlyState;
import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;
public final class MappingLambda implements l_2 {
    public final int kind;
    public final l_2 delegate;

    public MappingLambda(int kind, l_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object j(Object input) {
        switch(this.kind) {
            case 0: {
                final f2_2 scope = (f2_2) input;
                // The delegate is not called here, only stored in the e2_2.
                return new e2_2(scope, this.delegate);
            }
            default: {
                final FeedbackTextOnlyState state = (FeedbackTextOnlyState) input;
                Intrinsics.checkNotNullParameter(state, "it");
                Object result = this.delegate.j(state);
                FeedbackTextOnlyState mapped = null;
                // A null result fails this test as well, so it also falls back to the input state.
                if (result instanceof FeedbackTextOnlyState) {
                    mapped = (FeedbackTextOnlyState) result;
                }
                if (mapped != null) {
                    return mapped;
                }
                // The delegate returned something else: keep the original state.
                return state;
            }
        }
    }
}
