/*
 * Each get call returns a new AccessoryCategoriesSubcomponentFactory built from the stored
 * activity component's parent and self fields plus a fixed 0.
 */
package app.injection;

import provider.ValueProvider;

public final class AccessoryCategoriesInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public AccessoryCategoriesInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new AccessoryCategoriesSubcomponentFactory(component.parent, component.self, 0);
  }
}
