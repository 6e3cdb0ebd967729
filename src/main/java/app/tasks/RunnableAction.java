/*
 * Runnable whose action depends on kind: 0 invokes the stored target as a Function0, and any other
 * value starts it as an AnimatedVectorDrawable. The target must match the kind, or the cast throws
 * ClassCastException when the Runnable runs.
 */
package app.tasks;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            default:
                ((AnimatedVectorDrawable) (Drawable) this.target).start();
                break;
        }
    }
}
