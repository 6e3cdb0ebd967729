/*
 * Every get call constructs a fresh ServiceRequestSubcomponentFactory from the stored activity
 * component's parent and self fields, without caching.
 */
package app.injection;

import provider.ValueProvider;

public final class ServiceRequestInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public ServiceRequestInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new ServiceRequestSubcomponentFactory(component.parent, component.self);
  }
}
