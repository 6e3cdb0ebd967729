/*
 * Reads a charge point in two passes over the same object. The loop collects __typename, then
 * reader.C() lets ChargePointFragmentAdapter read that same object again into the fragment.
 * Writing puts __typename first and then the fragment adapter's fields into the same object.
 */
package app.electricity

import app.charging.ChargePointFragmentAdapter

internal object ChargePointAdapter : bb.a_2<ContractInformation.ChargePoint> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ContractInformation.ChargePoint {
    var typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object again
    reader.C()
    val chargePointFragment = ChargePointFragmentAdapter.fromReader(reader, customScalarAdapters)
    // The missing-name check runs only after the fragment has been read, and it passes the reader
    // to bb.g_2.b with the field name.
    if (typename == null) {
      bb.g_2.b(reader, "__typename")
    }
    return ContractInformation.ChargePoint(
      typename = typename,
      chargePointFragment = chargePointFragment
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ContractInformation.ChargePoint) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.typename)
    ChargePointFragmentAdapter.writeTo(writer, customScalarAdapters, value.chargePointFragment)
  }
}
