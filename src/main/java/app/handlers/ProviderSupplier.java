/*
 * No-argument supplier whose mode picks its result: mode 0 returns a new TitleInfo on each call,
 * and any other mode reads ViewModelRunner.instance and returns null.
 */
package app.handlers;

import app.functions2.Placeholder;
import kotlin.jvm.functions.Function0;
import app.ui3.ViewModelRunner;

public final class ProviderSupplier implements Function0 {
    public final int mode;

    public ProviderSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new TitleInfo();
            default:
                Placeholder placeholder = ViewModelRunner.instance;
                return null;
        }
    }
}
