/*
 * Adapts an optional Kotlin callback to an Android dialog click listener; a click runs the
 * callback, and a null callback makes the click do nothing.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public ActionDialogClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and button index are ignored, so every button using this listener acts alike.
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
