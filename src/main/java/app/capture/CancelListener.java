/*
 * Bridges an Android CancellationSignal to a d2_2: when the signal is cancelled, onCancel calls b
 * on it with null.
 */
package app.capture;

import android.os.CancellationSignal;
import um1.d2_2;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final d2_2 continuation;

    public CancelListener(d2_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        this.continuation.b(null);
    }
}
