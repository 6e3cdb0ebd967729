/*
 * Each get call builds a fresh PaymentSubcomponentFactory from the stored activity component's
 * parent and self fields; nothing is reused.
 */
package app.injection;

import provider.ValueProvider;

public final class PaymentInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public PaymentInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new PaymentSubcomponentFactory(component.parent, component.self);
  }
}
