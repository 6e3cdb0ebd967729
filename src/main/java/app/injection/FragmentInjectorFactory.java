/*
 * Creates injectors for two fragment types, selected by the kind fixed at construction; the
 * container argument is accepted but not stored. Kind 0 expects a ViewModelFragment and returns a
 * SwitchableInjector whose payload is a ContextFactory over the component's sound manager and list
 * providers. Any other kind expects a CancelOrderDialogFragment and returns a SwitchableInjector
 * carrying the component.
 */
package app.injection;

import contexts.ContextFactory;
import dagger.android.AndroidInjector;
import fragments.ViewModelFragment;
import orders.CancelOrderDialogFragment;

public final class FragmentInjectorFactory implements AndroidInjector.Factory {
    // selects which fragment type this factory creates an injector for
    public final int kind;
    public final AppComponent component;

    public FragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent, int kind) {
        this.kind = kind;
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        switch (this.kind) {
            case 0:
                ((ViewModelFragment) obj).getClass();
                // The no-argument constructor sets kind 0, so payload must be assigned before the
                // injector is used.
                SwitchableInjector s = new SwitchableInjector();
                AppComponent appComponent = this.component;
                s.payload = new ContextFactory(appComponent.soundManagerProvider, appComponent.listProvider);
                return s;
            default:
                ((CancelOrderDialogFragment) obj).getClass();
                return new SwitchableInjector(this.component);
        }
    }
}
