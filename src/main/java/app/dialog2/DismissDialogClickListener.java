/*
 * Turns a dialog button click into a call of the stored Kotlin callback, doing nothing when that
 * callback is null.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public DismissDialogClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Neither the dialog nor the clicked button index affects the result; only the callback's
        // presence matters.
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
