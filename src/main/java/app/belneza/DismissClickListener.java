/*
 * Adapts a ProductActionRunner to a dialog button. Any click runs the stored action once, whatever
 * the dialog or button index.
 */
package app.belneza;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final ProductActionRunner handler;

    public DismissClickListener(ProductActionRunner productActionRunner) {
        this.handler = productActionRunner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.invoke();
    }
}
