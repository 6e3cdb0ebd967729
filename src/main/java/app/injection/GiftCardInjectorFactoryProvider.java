/*
 * Each get call builds a new GiftCardSubcomponentFactory from the stored activity component's
 * parent and self fields; nothing is cached.
 */
package app.injection;

import provider.ValueProvider;

public final class GiftCardInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public GiftCardInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new GiftCardSubcomponentFactory(component.parent, component.self);
  }
}
