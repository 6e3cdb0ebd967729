/*
 * Converts a contract Address to and from a streamed reader and writer. Reading fills one local
 * for each index that reader.L1 returns against RESPONSE_NAMES and stops on any other index.
 * Writing emits the three names in a fixed order, each followed by its value.
 */
package app.electricity

internal object AddressAdapter : bb.a_2<ContractInformation.Address> {
  private val RESPONSE_NAMES: List<String> = listOf("street", "houseNumber", "houseNumberExtension")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ContractInformation.Address {
    var street: String? = null
    var houseNumber: String? = null
    var houseNumberExtension: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> street = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> houseNumber = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> houseNumberExtension = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys that never appear leave their fields null, so an empty object yields an Address with
    // three nulls.
    return ContractInformation.Address(street, houseNumber, houseNumberExtension)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ContractInformation.Address) {
    writer.D("street")
    bb.b_2.i.a(writer, customScalarAdapters, value.street)
    writer.D("houseNumber")
    bb.b_2.i.a(writer, customScalarAdapters, value.houseNumber)
    writer.D("houseNumberExtension")
    bb.b_2.i.a(writer, customScalarAdapters, value.houseNumberExtension)
  }
}
