/*
 * Deferred no-argument action whose mode picks one of two jobs. Mode 0 measures with the holder's
 * measurer and stores the result on the holder. Any other mode reports a terms-and-conditions link
 * click to a callback, carrying the content's URL.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.insurance4.InsuranceContentState;
import app.insurance4.InsuranceLinkEvent;
import app.nodes.MeasureScope;
import kotlin.Unit;

public final class LayoutCallback implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public LayoutCallback(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                LayoutHolder holder = (LayoutHolder) this.first;
                MeasureScope scope = (MeasureScope) this.second;
                // Size and layout direction are read from the scope when invoke runs, so the
                // result reflects the scope's state at that moment and overwrites any earlier
                // result.
                holder.result = holder.measurer.measure(scope.delegate.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.first;
                InsuranceContentState.Content content = (InsuranceContentState.Content) this.second;
                callback.invoke(new InsuranceLinkEvent.OnTermsAndConditionsLinkClicked(content.termsAndConditionsUrl));
                return Unit.INSTANCE;
        }
    }
}
