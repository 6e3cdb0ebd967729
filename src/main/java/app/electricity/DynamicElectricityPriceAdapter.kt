/*
 * Reads and writes a DynamicElectricityPrice. b() collects consumerPrice and priceDateTime until
 * L1 returns neither 0 nor 1, and a() passes both to the writer in RESPONSE_NAMES order.
 */
package app.electricity

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

object DynamicElectricityPriceAdapter : bb.a_2<DynamicElectricityPrice> {
  val RESPONSE_NAMES = listOf("consumerPrice", "priceDateTime")
  override fun b(reader: f_2, customScalarAdapters: b0_2): DynamicElectricityPrice {
    var consumerPrice: Double? = null
    var priceDateTime: String? = null
    while (true) {
      // Branches 0 and 1 follow RESPONSE_NAMES order, and missing fields stay null. The named
      // arguments keep the constructor call independent of the class's parameter order.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> consumerPrice = bb.b_2.j.b(reader, customScalarAdapters)
        1 -> priceDateTime = bb.b_2.i.b(reader, customScalarAdapters)
        else -> return DynamicElectricityPrice(priceDateTime = priceDateTime, consumerPrice = consumerPrice)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: DynamicElectricityPrice) {
    writer.D("consumerPrice")
    bb.b_2.j.a(writer, customScalarAdapters, value.consumerPrice)
    writer.D("priceDateTime")
    bb.b_2.i.a(writer, customScalarAdapters, value.priceDateTime)
  }
}
