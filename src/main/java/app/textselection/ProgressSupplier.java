/*
 * Supplies a value chosen by a type code. Type 0 yields null, and any other type yields a new
 * Spacing of 48.
 */
package app.textselection;

import androidx.compose.runtime.CompositionLocal;
import app.layout.util.Spacing;
import kotlin.jvm.functions.Function0;

public final class ProgressSupplier implements Function0 {
    public final int type;

    public ProgressSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                CompositionLocal local = ProgressLocals.LOCAL;
                return null;
            }
            default:
                return new Spacing(48);
        }
    }
}
