/*
 * Function0 that hands back the object given at construction on every invoke.
 */
package app.constant;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {

  public final Object value;

  public ConstantSupplier(Object value) {
    this.value = value;
  }

  @Override
  public final Object invoke() {
    Object result = value;
      return result;
  }
}
