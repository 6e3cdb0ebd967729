/*
 * Function0 that dispatches on kind and casts payload to match. A kind of 0 calls onCancel on an
 * f2_2, 1 sends the action intent of a RemoteAction, and any other value passes ContinueClicked to
 * a Function1. A kind paired with the wrong payload type throws ClassCastException.
 */
package app.ui3;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.dordelio.VisitNameAction;

public final class RemoteActionHandler implements Function0 {

    public final int kind;
    public final Object payload;

    public RemoteActionHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((f2_2) this.payload).onCancel();
                return Unit.INSTANCE;
            case 1:
                PendingIntent pendingIntent = ((RemoteAction) this.payload).getActionIntent();
                // From API 34 the intent is sent with an options bundle built via c1.u0_2.a, and a
                // canceled intent is only logged; older versions send it without options.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        Bundle options = c1.u0_2.a(ActivityOptions.makeBasic()).toBundle();
                        pendingIntent.send(options);
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // Propagated to the caller unchanged.
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.payload).invoke(VisitNameAction.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
