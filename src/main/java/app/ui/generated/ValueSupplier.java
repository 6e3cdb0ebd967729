/*
 * Supplies a value according to kind, and source is cast to the type that kind needs. Kind 0
 * resolves a value from an r_2. Kind 1 returns the text of k1_2.next(). Kind 2 reports whether an
 * e3_2 reading is positive. Any other kind asks the FeedbackViewModel's factory for a new
 * ENERGY_EOV handler.
 */
package app.ui.generated;

import app.ui.generated.r_2;
import feedbackmodel.FeedbackType;
import feedback.viewmodel.FeedbackViewModel;
import gm.k1_2;
import app.functions2.y3_2;
import oj1.a_2;
import app.ui3.e3_2;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSupplier implements a_2 {
    public final int kind;
    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object f() {
        switch(this.kind) {
            case 0: {
                r_2 state = (r_2) this.source;
                y3_2 pendingValue = state.l;
                y3_2 startValue = state.g;
                Object value = pendingValue.getValue();
                // A non-null l wins. Otherwise the value comes from state.c, given progress, 0.0
                // and g's value, and if progress is NaN it falls back to g's value directly.
                if (value == null) {
                    float progress = state.j.c();
                    if (!Float.isNaN(progress)) {
                        value = state.c(progress, 0.0f, startValue.getValue());
                    } else {
                        value = startValue.getValue();
                    }
                }
                return value;
            }
            case 1: {
                // next() advances the k1_2 on every call, so two calls return successive values.
                String text = ((k1_2) this.source).next().toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            }
            case 2: {
                // The test is strict, so a reading of exactly 0.0 gives false.
                return ((e3_2) this.source).a.c() > 0.0f;
            }
            default: {
                // A new handler is requested on every call. Nothing is cached here.
                return ((FeedbackViewModel) this.source).feedbackBinaryHandlerFactory.create(FeedbackType.ENERGY_EOV);
            }
        }
    }
}
