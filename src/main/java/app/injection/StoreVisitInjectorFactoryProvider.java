/*
 * Each get call returns a new StoreVisitSubcomponentFactory built from the stored activity
 * component's parent and self fields; nothing is reused between calls.
 */
package app.injection;

import provider.ValueProvider;

public final class StoreVisitInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public StoreVisitInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new StoreVisitSubcomponentFactory(component.parent, component.self);
  }
}
