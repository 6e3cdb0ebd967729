/*
 * Handles the "visitSubscription" field of a queue subscription payload, giving the nested object
 * to WaitingRoomAdapter for both reading and writing. The field is optional: QueueSubscriptionData
 * gets null when the key is absent, and the same nullable wrapping is used in both directions.
 */
package app.graphql.adapters2

import accessory.query.QueueSubscription.QueueSubscriptionData
import accessory.query.QueueSubscription.VisitSubscription
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object VisitSubscriptionAdapter : ResponseAdapter<QueueSubscriptionData> {
  val RESPONSE_NAMES = listOf("visitSubscription")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QueueSubscriptionData {
    var visitSubscription: VisitSubscription? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> visitSubscription = Adapters.nullable(Adapters.wrap(WaitingRoomAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QueueSubscriptionData(
      visitSubscription = visitSubscription,
    )
  }

  /**
   * writer.name runs even when visitSubscription is null, so the key is emitted in every case.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueueSubscriptionData) {
    writer.name("visitSubscription")
    Adapters.nullable(Adapters.wrap(WaitingRoomAdapter, false)).write(writer, customScalarAdapters, value.visitSubscription)
  }
}
