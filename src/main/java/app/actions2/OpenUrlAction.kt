/*
 * Forwards a URL to a UAirship call chain and returns its result, and exposes one shared instance.
 */
package app.actions2

import com.urbanairship.UAirship

internal class OpenUrlAction : Function1<String, Any?> {
  public override fun invoke(url: String): Any? {
    return UAirship.g().k.d(2, url)
  }

  public companion object {
    @JvmField
    public val instance: OpenUrlAction = OpenUrlAction()
  }
}
