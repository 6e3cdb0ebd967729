/*
 * A supplier that returns the shared ChatDependencies on every call, exposed through one singleton
 * instance.
 */
package app.actions2

import dq.ChatDependencies

internal class SupplierLambda : Function0<Any?> {
  public override fun invoke(): Any? = ChatDependencies.shared()

  public companion object {
    @JvmField
    public val instance: SupplierLambda = SupplierLambda()
  }
}
