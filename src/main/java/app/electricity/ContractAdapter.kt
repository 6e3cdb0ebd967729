/*
 * Reads and writes a ContractInformation.ContractLocation2 field by field. b() fills nine nullable
 * locals from whichever fields arrive and builds the object once L1 returns a number outside the
 * known branches. a() passes every field, null or not, to the writer in RESPONSE_NAMES order.
 * Status goes through PlanEnumAdapter and the address list through a chain of wrappers around
 * AddressAdapter; the same chains appear on both paths, so changing one side means changing the
 * other.
 */
package app.electricity

import adapters.PlanEnumAdapter
import app.graphql.ContractLocationStatus
import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

object ContractAdapter : bb.a_2<ContractInformation.ContractLocation2> {
  /**
   * Positions in this list are the branch numbers in b(): contractLocationId is 0 and
   * hasElectricity is 8, so inserting a name means renumbering the branches.
   */
  val RESPONSE_NAMES = listOf("contractLocationId", "contractId", "status", "showRenewalOfferBanner", "endDate", "startDate", "addresses", "hasGas", "hasElectricity")
  override fun b(reader: f_2, customScalarAdapters: b0_2): ContractInformation.ContractLocation2 {
    var contractLocationId: String? = null
    var contractId: String? = null
    var status: ContractLocationStatus? = null
    var showRenewalOfferBanner: Boolean? = null
    var endDate: String? = null
    var startDate: String? = null
    var addresses: List<ContractInformation.Address?>? = null
    var hasGas: Boolean? = null
    var hasElectricity: Boolean? = null
    while (true) {
      // Any result outside 0 to 8 ends the read. Fields never seen stay null, a repeated field
      // keeps its last value, and the constructor arguments are positional, so their order must
      // match ContractLocation2.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> contractLocationId = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> contractId = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> status = bb.b_2.b(PlanEnumAdapter).b(reader, customScalarAdapters)
        3 -> showRenewalOfferBanner = bb.b_2.l.b(reader, customScalarAdapters)
        4 -> endDate = bb.b_2.i.b(reader, customScalarAdapters)
        5 -> startDate = bb.b_2.i.b(reader, customScalarAdapters)
        // This wrapper chain must stay identical to the one in a(), or written addresses would not
        // read back in the same shape.
        6 -> addresses = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(AddressAdapter, false)))).b(reader, customScalarAdapters)
        7 -> hasGas = bb.b_2.l.b(reader, customScalarAdapters)
        8 -> hasElectricity = bb.b_2.l.b(reader, customScalarAdapters)
        else -> return ContractInformation.ContractLocation2(contractLocationId, contractId, status, showRenewalOfferBanner, endDate, startDate, addresses, hasGas, hasElectricity)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ContractInformation.ContractLocation2) {
    writer.D("contractLocationId")
    bb.b_2.i.a(writer, customScalarAdapters, value.contractLocationId)
    writer.D("contractId")
    bb.b_2.i.a(writer, customScalarAdapters, value.contractId)
    writer.D("status")
    bb.b_2.b(PlanEnumAdapter).a(writer, customScalarAdapters, value.status)
    writer.D("showRenewalOfferBanner")
    bb.b_2.l.a(writer, customScalarAdapters, value.showRenewalOfferBanner)
    writer.D("endDate")
    bb.b_2.i.a(writer, customScalarAdapters, value.endDate)
    writer.D("startDate")
    bb.b_2.i.a(writer, customScalarAdapters, value.startDate)
    writer.D("addresses")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(AddressAdapter, false)))).a(writer, customScalarAdapters, value.addresses)
    writer.D("hasGas")
    bb.b_2.l.a(writer, customScalarAdapters, value.hasGas)
    writer.D("hasElectricity")
    bb.b_2.l.a(writer, customScalarAdapters, value.hasElectricity)
  }
}
