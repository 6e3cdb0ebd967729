/*
 * One injector class serves two fragment types, chosen by the constructor used. The no-argument
 * constructor sets kind 0 and leaves payload for the caller to fill with a ContextFactory. The
 * AppComponent constructor sets kind 1 and stores the component as payload. inject casts both
 * target and payload by kind, so a mismatch throws ClassCastException.
 */
package app.injection;

import provider.SingleInstanceProvider;

import contexts.ContextFactory;
import dagger.android.AndroidInjector;
import fragments.ViewModelFragment;
import orders.CancelOrderDialogFragment;
import app.common2.ViewModelFactory;

public final class SwitchableInjector implements AndroidInjector {
    // 0 injects a view model fragment from a context factory, 1 a cancel order dialog from the component
    public final int kind;
    public Object payload;

    public SwitchableInjector() {
        this.kind = 0;
    }

    @Override
    public void inject(Object obj) {
        switch (this.kind) {
            case 0:
                ((ViewModelFragment) obj).viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.wrap((ContextFactory) this.payload));
                return;
            default:
                ((CancelOrderDialogFragment) obj).injectorFactory = ((AppComponent) this.payload).injectorFactory.get();
                return;
        }
    }

    public SwitchableInjector(AppComponent appComponent) {
        this.kind = 1;
        this.payload = appComponent;
    }
}
