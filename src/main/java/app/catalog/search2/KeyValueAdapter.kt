/*
 * Reads an OnBooleanFilterItem whose value and key may arrive in either order, and writes both
 * back with value first.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsFragment.OnBooleanFilterItem
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object KeyValueAdapter : a_2<OnBooleanFilterItem> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("value", "key")

  override fun b(reader: f_2, customScalarAdapters: b0_2): OnBooleanFilterItem {
    var value: Boolean? = null
    var key: String? = null

    while (true) {
      // A result of 0 fills value, 1 fills key, and any other result ends the loop; a field read
      // twice keeps its last reading.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> value = b_2.l.b(reader, customScalarAdapters)
        1 -> key = b_2.a.b(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // Only a key that was never read goes to bb.g_2.b with its field name, while value may stay
    // null.
    return OnBooleanFilterItem(
        value = value,
        key = key ?: bb.g_2.b(reader, "key")
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: OnBooleanFilterItem) {
    writer.D("value")
    b_2.l.a(writer, customScalarAdapters, value.value)
    writer.D("key")
    b_2.a.a(writer, customScalarAdapters, value.key)
  }
}
