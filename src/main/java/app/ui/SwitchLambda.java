/*
 * In mode 0 it calls the IndexedContent first argument with the Integer index and returns the
 * result. In any other mode it returns the second argument as it came, after casting the first to
 * Holder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int mode;
    public SwitchLambda(int mode) {
        this.mode = mode;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (mode) {
        case 0: {
            app.content.IndexedContent content = (app.content.IndexedContent) arg1;
            Integer index = (Integer) arg2;
            return content.invoke(index);
        }
        default: {
            app.holders.Holder holder = (app.holders.Holder) arg1;
            Object obj = arg2;
            return obj;
        }
        }
    }
}
