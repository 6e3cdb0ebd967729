/*
 * Each get call returns a fresh HomeSubcomponentFactory made from the stored activity component's
 * parent and self fields; no result is cached.
 */
package app.injection;

import provider.ValueProvider;

public final class HomeInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public HomeInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new HomeSubcomponentFactory(component.parent, component.self);
  }
}
