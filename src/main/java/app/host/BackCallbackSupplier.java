/*
 * Supplies an object on demand by kind: kind 0 creates a new BackCallback, passes it to the held
 * ChatDependencies' back-pressed dispatcher through b.b and returns that same instance, while
 * other kinds return the held OwnerHolder unchanged.
 */
package app.host;

import kotlin.jvm.functions.Function0;

import callbacks.BackCallback;

import owners.OwnerHolder;

public final class BackCallbackSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public BackCallbackSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatDependencies dependencies = (ChatDependencies) this.target;
                // Each invoke with kind 0 builds a new callback and hands it over again; nothing
                // here reuses one from an earlier call.
                BackCallback callback = new BackCallback();
                dependencies.getOnBackPressedDispatcher().b.b(callback);
                return callback;
            default:
                return (OwnerHolder) this.target;
        }
    }
}
