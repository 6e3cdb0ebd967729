/*
 * In mode 0 it stores its argument in the captured MutableState and returns Unit; in any other
 * mode it builds a name-and-element label from an Items descriptor.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListLambda implements Function1 {
    public final int mode;
    public final Object target;
    public ListLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public Object invoke(Object arg1) {
        switch (mode) {
        case 0: {
            app.runtime.MutableState state = (app.runtime.MutableState) target;
            state.setValue((app.content.ContentValue) arg1);
            return Unit.INSTANCE;
        }
        default: {
            app.descriptors.Items items = (app.descriptors.Items) this.target;
            int intValue = ((Integer) arg1).intValue();
            // For index 2 with names[2] "id" and element(2).name() "Int" this returns "id: Int";
            // an index outside names throws ArrayIndexOutOfBoundsException.
            return items.names[intValue] + ": " + items.element(intValue).name();
        }
        }
    }
}
