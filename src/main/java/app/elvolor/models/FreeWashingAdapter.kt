/*
 * Converts FreeWashing to and from a field-by-field stream. Reading fills three locals, accepting
 * the fields in any order. Writing emits each name and then its value, always in the order
 * offPeak, isFree, total.
 */
package app.elvolor.models

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2

import fb.f_2
import fb.g_2

internal object FreeWashingAdapter : a_2<FreeWashing> {
  override fun b(reader: f_2, customScalarAdapters: b0_2): FreeWashing {
    var _offPeak: Double? = null
    var _isFree: Boolean? = null
    var _total: Double? = null
    // Fields missing from the input stay null. The loop ends as soon as the lookup against
    // RESPONSE_NAMES gives any result other than 0, 1 or 2.
    while(true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> _offPeak = b_2.j.b(reader, customScalarAdapters)
        1 -> _isFree = b_2.l.b(reader, customScalarAdapters)
        2 -> _total = b_2.j.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return FreeWashing(
      offPeak = _offPeak,
      isFree = _isFree,
      total = _total
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: FreeWashing,
  ) {
    writer.D("offPeak")
    b_2.j.a(writer, customScalarAdapters, value.offPeak)
    writer.D("isFree")
    b_2.l.a(writer, customScalarAdapters, value.isFree)
    writer.D("total")
    b_2.j.a(writer, customScalarAdapters, value.total)
  }

  /**
   * A name's position in this list is the index that the when above matches on, so reordering the
   * list would assign values to the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "offPeak",
    "isFree",
    "total"
  )
}
