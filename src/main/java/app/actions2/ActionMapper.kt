/*
 * Maps an action name to a d_2 value through d_2.a, and exposes one shared function instance.
 */
package app.actions2

import com.urbanairship.actions.d_2

internal class ActionMapper : Function1<String, d_2> {
  public override fun invoke(actionName: String): d_2 = d_2.a(actionName)

  public companion object {
    @JvmField
    public val instance: ActionMapper = ActionMapper()
  }
}
