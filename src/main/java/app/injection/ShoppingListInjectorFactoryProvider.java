/*
 * Returns a new ShoppingListSubcomponentFactory on each get call and needs no component.
 */
package app.injection;

import provider.ValueProvider;

public final class ShoppingListInjectorFactoryProvider implements ValueProvider<Object> {
  @Override
  public final Object get() {
    return new ShoppingListSubcomponentFactory();
  }
}
