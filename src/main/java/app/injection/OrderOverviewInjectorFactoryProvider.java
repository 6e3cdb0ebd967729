/*
 * Every get call builds a new OrderOverviewSubcomponentFactory from the stored activity
 * component's parent and self fields, with no caching.
 */
package app.injection;

import provider.ValueProvider;

public final class OrderOverviewInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public OrderOverviewInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new OrderOverviewSubcomponentFactory(component.parent, component.self);
  }
}
