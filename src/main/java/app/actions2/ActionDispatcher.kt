/*
 * Turns action names and values into requests and runs them, either one at a time with
 * caller-supplied options or as a batch from an ordered map. Both paths first build a Bundle. The
 * Bundle holds a permission-prompt receiver bound to the main looper when that flag is set, plus
 * in-app metadata from the provider serialized as JSON. runAction then fills each request from its
 * arguments and lets an optional modifier adjust it. It runs the request last, so the modifier's
 * changes take effect.
 */
package app.actions2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.urbanairship.actions.d_2
import hr.ValueChangeCallback
import jp.ActionCallback
import jp.ActionModifier
import jp.ActionSender
import jp.PromptPermissionReceiver
import pp.ActionBatch
import tr.ActionValue
import vp.ActionMetadata

internal class ActionDispatcher(
  metadataProvider: ValueChangeCallback,
  private val promptPermissionEnabled: Boolean,
) : ActionSender, ActionBatch {
  /**
   * The shared ActionMapper instance, which turns an action name into a d_2 value.
   */
  private val actionFactory: (String) -> d_2 = ActionMapper.instance

  private val metadataProvider: ValueChangeCallback = metadataProvider

  public override fun sendNamed(
    actionName: String,
    argument: ActionValue?,
    number: Int?,
    modifier: ActionModifier?,
    callback: ActionCallback?,
  ) {
    val bundle: Bundle = buildBundle(null)
    runAction(actionName, argument, number, modifier, callback, bundle)
  }

  /**
   * One Bundle is built and shared by every action in the map. The actions run in the map's
   * insertion order, each with the same fixed number and with no modifier or callback.
   */
  public override fun dispatchAll(map: LinkedHashMap<String, ActionValue>, metadata: ActionMetadata?) {
    val bundle: Bundle = buildBundle(metadata)
    val iterator: Iterator<Map.Entry<String, ActionValue>> = map.entries.iterator()

    while (iterator.hasNext()) {
      val entry: Map.Entry<String, ActionValue> = iterator.next()
      val actionName: String = entry.key
      val argument: ActionValue = entry.value
      runAction(actionName, argument, 6, null, null, bundle)
    }
  }

  private fun buildBundle(metadata: ActionMetadata?): Bundle {
    val bundle: Bundle = Bundle()
    if (promptPermissionEnabled) {
      val handler: Handler = Handler(Looper.getMainLooper())
      bundle.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", object : PromptPermissionReceiver(handler) {})
    }

    val inAppMetadata = metadataProvider.createMetadata(metadata)
    bundle.putString("in_app_metadata", inAppMetadata.toJsonValue().s(false))
    return bundle
  }

  private fun runAction(
    actionName: String,
    argument: ActionValue?,
    number: Int?,
    modifier: ActionModifier?,
    callback: ActionCallback?,
    bundle: Bundle,
  ) {
    val request: d_2 = actionFactory(actionName)
    request.c(argument)
    request.c = bundle
    if (number != null) {
      request.e = number
    }

    if (modifier != null) {
      modifier.modify(request)
    }

    request.b(callback)
  }
}
