/*
 * Runnable that runs the Runnable stored in the held listener's b field and then clears that
 * field, so a second run does nothing until b is set again.
 */
package app.host;

import androidx.activity.ComponentActivity;

public final class FinishRunnable implements Runnable {
    public final ComponentActivity.e_2 listener;

    public FinishRunnable(ComponentActivity.e_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ComponentActivity.e_2 l = this.listener;
        Runnable r = l.b;
        if (r != null) {
            r.run();
            l.b = null;
        }
    }
}
