/*
 * Provider that builds a new TradeInInstructionsBottomSheetFragmentInjectorFactory on every get(),
 * passing the activity component's parent and self; that factory in turn keeps only the activity
 * component.
 */
package app.injection;

import provider.Provider;

public final class TradeInInstructionsBottomSheetFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public TradeInInstructionsBottomSheetFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new TradeInInstructionsBottomSheetFragmentInjectorFactory(component.parent, component.self);
    }
}
