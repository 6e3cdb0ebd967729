/*
 * Supplier whose constructor kind picks what each call returns: 0 gives SizeTokens.dimens.
 */
package app.ui.theme;

import defaults.DefaultHolder;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SizeTokens.dimens;
            // Every other kind, negatives included, returns DefaultHolder.instance.
            default:
                return DefaultHolder.instance;
        }
    }
}
