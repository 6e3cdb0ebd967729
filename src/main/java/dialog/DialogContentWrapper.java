/*
 * Calls one of two composables again with captured arguments: kind 0 shows the Quincy dialog for a
 * QuincyDialogViewState, and any other kind shows the LanneLio view for a LanneLioState. The
 * caller's changed argument is read and ignored. The stored changed value, with its lowest bit
 * set, goes through ComposeUtils.updateChangedFlags.
 */
package dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lorvetec.viewmodel.LanneLioState;

import kotlin.Unit;

import app.ui.grid.WorldProductComponents;

import textutil.ComposeUtils;

public final class DialogContentWrapper implements Function2 {
    public final int kind;
    public final Object dialog;
    public final Function1 sink;
    public final int changed;

    public DialogContentWrapper(Object dialog, Function1 sink, int changed, int kind) {
        this.kind = kind; this.dialog = dialog; this.sink = sink; this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind != 0) {
            // The dialog field is cast to the type its kind expects, so a mismatched pair throws
            // ClassCastException.
            LanneLioState state = (LanneLioState) this.dialog;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int i = ComposeUtils.updateChangedFlags(this.changed | 0x1);
            WorldProductComponents.showLanneLio(state, this.sink, composer, i);
            return Unit.INSTANCE;
        }
        // kind == 0
        QuincyDialogViewState dialogState = (QuincyDialogViewState) this.dialog;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = ComposeUtils.updateChangedFlags(this.changed | 0x1);
        QuincyDialog.showQuincyDialog(dialogState, this.sink, composer, i);
        return Unit.INSTANCE;
    }
}
