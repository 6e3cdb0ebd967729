/*
 * Serves as a Function0 for two uses chosen by kind: 0 reports whether a SelectionViewModel is
 * writable, and any other kind sends a dismiss command to a Function1 listener.
 */
package app.textselection;

import commands.SelectionCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public FlagSupplier(int a, Object b) {
        kind = a;
        owner = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SelectionViewModel model = (SelectionViewModel) owner;
                // Returned boxed as Boolean; ToolbarItemsBuilder passes this supplier as the
                // second ActionHandler argument for Select All.
                return !model.isReadOnly;
            }

            default: {
                Function1 listener = (Function1) owner;
                listener.invoke(SelectionCommand.Dismiss.instance);

                return Unit.INSTANCE;
            }
        }
    }
}
