/*
 * Each get call creates a new ListingSubcomponentFactory from the stored activity component's
 * parent and self fields, without caching.
 */
package app.injection;

import provider.ValueProvider;

public final class ListingInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public ListingInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new ListingSubcomponentFactory(component.parent, component.self);
  }
}
