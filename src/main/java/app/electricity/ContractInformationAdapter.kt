/*
 * Reads and writes a whole ContractInformation. The interface methods b and a only delegate to
 * readContractInformation and writeContractInformation, which other code can also call directly.
 * Reading fills one local for each index that reader.L1 returns for RESPONSE_NAMES and stops on
 * any other index, building the two lists through nested bb.b_2 wrappers around ContractAdapter
 * and ChargePointAdapter. Writing emits all six names in the same order, whatever their values.
 */
package app.electricity

import app.graphql.AgreementType
import adapters.AgreementTypeAdapter

internal object ContractInformationAdapter : bb.a_2<ContractInformation> {
  /**
   * Each name's position is the index that the branches below match, so reordering this list
   * changes which local a key fills.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "debtorNumber", "contractLocations", "intervalConsentPresent", "historicalConsentPresent", "agreementTypeShortName",
    "chargePoints"
  )

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ContractInformation {
    return readContractInformation(reader, customScalarAdapters)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ContractInformation) {
    writeContractInformation(writer, customScalarAdapters, value)
  }

  fun readContractInformation(reader: fb.f_2, customScalarAdapters: bb.b0_2): ContractInformation {
    var debtorNumber: String? = null
    var contractLocations: List<ContractInformation.ContractLocation2?>? = null
    var intervalConsentPresent: Boolean? = null
    var historicalConsentPresent: Boolean? = null
    var agreementTypeShortName: AgreementType? = null
    var chargePoints: List<ContractInformation.ChargePoint?>? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> debtorNumber = bb.b_2.a.b(reader, customScalarAdapters)
        // This wrapper chain is repeated in writeContractInformation, and the two must stay the
        // same for written data to read back the same way.
        1 -> contractLocations = bb.b_2.b(
          bb.b_2.a(
            bb.b_2.b(
              bb.b_2.c(ContractAdapter, false)
            )
          )
        ).b(reader, customScalarAdapters)
        2 -> intervalConsentPresent = bb.b_2.l.b(reader, customScalarAdapters)
        3 -> historicalConsentPresent = bb.b_2.l.b(reader, customScalarAdapters)
        4 -> agreementTypeShortName = bb.b_2.b(AgreementTypeAdapter).b(reader, customScalarAdapters)
        // This is the same chain as for contractLocations except for the adapter and the flag
        // given to bb.b_2.c, which is true here and false there.
        5 -> chargePoints = bb.b_2.b(
          bb.b_2.a(
            bb.b_2.b(
              bb.b_2.c(ChargePointAdapter, true)
            )
          )
        ).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only debtorNumber is checked after the loop, and a missing one goes to bb.g_2.b with the
    // reader. Optional fields that are absent simply stay null.
    if (debtorNumber == null) {
      bb.g_2.b(reader, "debtorNumber")
    }

    return ContractInformation(debtorNumber, contractLocations, intervalConsentPresent, historicalConsentPresent, agreementTypeShortName, chargePoints)
  }

  fun writeContractInformation(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ContractInformation) {
    writer.D("debtorNumber")
    bb.b_2.a.a(writer, customScalarAdapters, value.debtorNumber)
    writer.D("contractLocations")
    bb.b_2.b(
      bb.b_2.a(
        bb.b_2.b(
          bb.b_2.c(ContractAdapter, false)
        )
      )
    ).a(writer, customScalarAdapters, value.contractLocations)
    writer.D("intervalConsentPresent")
    bb.b_2.l.a(writer, customScalarAdapters, value.intervalConsentPresent)
    writer.D("historicalConsentPresent")
    bb.b_2.l.a(writer, customScalarAdapters, value.historicalConsentPresent)
    writer.D("agreementTypeShortName")
    bb.b_2.b(AgreementTypeAdapter).a(writer, customScalarAdapters, value.agreementTypeShortName)
    writer.D("chargePoints")
    bb.b_2.b(
      bb.b_2.a(
        bb.b_2.b(
          bb.b_2.c(ChargePointAdapter, true)
        )
      )
    ).a(writer, customScalarAdapters, value.chargePoints)
  }
}
