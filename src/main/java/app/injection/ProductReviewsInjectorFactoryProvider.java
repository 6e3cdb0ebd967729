/*
 * Each get call makes a new ProductReviewsSubcomponentFactory from the stored activity component's
 * parent and self fields and keeps no copy.
 */
package app.injection;

import provider.ValueProvider;

public final class ProductReviewsInjectorFactoryProvider implements ValueProvider<Object> {
  public final ActivityComponent component;

  public ProductReviewsInjectorFactoryProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ActivityComponent component = this.component;
    return new ProductReviewsSubcomponentFactory(component.parent, component.self);
  }
}
