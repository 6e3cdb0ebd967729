/*
 * Adapts the callback held in delegate. With switchId 0 it wraps each FeedbackIntent in
 * TipsIntent.OnBinaryForwarded for the intent dispatcher; otherwise it invokes a no-argument
 * callback. delegate must be an oj1.l_2 or an oj1.a_2 to match the chosen branch, or the cast
 * fails.
 */
package app.ui.composables;

import feedback.FeedbackIntent;

import tips.TipsIntent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IntentDispatchLambda implements oj1.l_2 {
    public final int switchId;
    public final zi1.f_2 delegate;

    public IntentDispatchLambda(zi1.f_2 delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        switch (this.switchId) {
            case 0: {
                oj1.l_2 intentDispatch = (oj1.l_2) this.delegate;
                FeedbackIntent intent = (FeedbackIntent) obj;
                Intrinsics.checkNotNullParameter(intent, "intent");
                intentDispatch.j(new TipsIntent.OnBinaryForwarded(intent));
                return Unit.INSTANCE;
            }
            default: {
                oj1.a_2 onDownloadedCallback = (oj1.a_2) this.delegate;
                String it = (String) obj;
                // The string argument is discarded; only the fact of the call reaches the
                // callback.
                onDownloadedCallback.f();
                return Unit.INSTANCE;
            }
        }
    }
}
