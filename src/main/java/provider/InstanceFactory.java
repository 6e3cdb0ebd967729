package provider;

import app.supplier.ValueSupplier;

public final class InstanceFactory<T> implements ValueSupplier<T>, InstanceProvider<T> {
  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a supplier of the given instance. Note that even when called with an {@link
   * InstanceFactory} argument, an instance factory is always created that wraps the argument.
   */
  public static InstanceFactory of(Object instance) {
    // Null is rejected here, so every factory made through of holds a non-null instance.
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }

    return new InstanceFactory(instance);
  }

  @Override
  public T get() {
    return instance;
  }
}
