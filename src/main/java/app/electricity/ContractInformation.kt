/*
 * Holds a contract's details as values that compare field by field: a debtor number, contract
 * locations with addresses, two consent flags, an agreement type and charge points. The adapters
 * in this package build these objects from a reader and write them back out. Each class overrides
 * equals, hashCode and toString over all of its fields, so two instances read from the same data
 * are equal and hash alike. List fields compare element by element, which relies on the nested
 * classes' own equals.
 */
package app.electricity

import app.charging.ChargePointFragment
import app.graphql.AgreementType
import app.graphql.ContractLocationStatus

/**
 * debtorNumber is the only non-null field. Every other field may be null, and the two lists may
 * also hold null entries.
 */
class ContractInformation(
  val debtorNumber: String,
  val contractLocations: List<ContractLocation2?>?,
  val intervalConsentPresent: Boolean?,
  val historicalConsentPresent: Boolean?,
  val agreementTypeShortName: AgreementType?,
  val chargePoints: List<ChargePoint?>?
) : bb.h0_2.a_2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ContractInformation) return false

    // The first differing field returns false. The order of the checks does not change the result,
    // only how soon it is known.
    if (debtorNumber != other.debtorNumber) return false
    if (contractLocations != other.contractLocations) return false
    if (intervalConsentPresent != other.intervalConsentPresent) return false
    if (historicalConsentPresent != other.historicalConsentPresent) return false
    if (agreementTypeShortName != other.agreementTypeShortName) return false
    if (chargePoints != other.chargePoints) return false

    return true
  }

  override fun hashCode(): Int {
    var result = debtorNumber.hashCode()
    // Each step multiplies the running value by 31 before adding the next field. A null field adds
    // 0, which matches equals, where two nulls count as equal.
    result = 31 * result + (contractLocations?.hashCode() ?: 0)
    result = 31 * result + (intervalConsentPresent?.hashCode() ?: 0)
    result = 31 * result + (historicalConsentPresent?.hashCode() ?: 0)
    result = 31 * result + (agreementTypeShortName?.hashCode() ?: 0)
    result = 31 * result + (chargePoints?.hashCode() ?: 0)

    return result
  }

  override fun toString(): String {
    // The text is labelled ContractInformationFragment rather than with the class name, so logs
    // show that label.
    return "ContractInformationFragment(debtorNumber=$debtorNumber, contractLocations=$contractLocations, " +
      "intervalConsentPresent=$intervalConsentPresent, historicalConsentPresent=$historicalConsentPresent, " +
      "agreementTypeShortName=$agreementTypeShortName, chargePoints=$chargePoints)"
  }

  /**
   * Pairs an object's __typename with the fragment read from that same object. Both are non-null,
   * so hashCode needs no null guards.
   */
  class ChargePoint(
    val typename: String,
    val chargePointFragment: ChargePointFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ChargePoint) return false

      if (typename != other.typename) return false
      if (chargePointFragment != other.chargePointFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + chargePointFragment.hashCode()

      return result
    }

    override fun toString(): String {
      return "ChargePoint(__typename=$typename, chargePointFragment=$chargePointFragment)"
    }
  }

  /**
   * Every field is nullable, and endDate and startDate stay as strings that are not parsed here.
   */
  class ContractLocation2(
    val contractLocationId: String?,
    val contractId: String?,
    val status: ContractLocationStatus?,
    val showRenewalOfferBanner: Boolean?,
    val endDate: String?,
    val startDate: String?,
    val addresses: List<Address?>?,
    val hasGas: Boolean?,
    val hasElectricity: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ContractLocation2) return false

      if (contractLocationId != other.contractLocationId) return false
      if (contractId != other.contractId) return false
      if (status != other.status) return false
      if (showRenewalOfferBanner != other.showRenewalOfferBanner) return false
      if (endDate != other.endDate) return false
      if (startDate != other.startDate) return false
      if (addresses != other.addresses) return false
      if (hasGas != other.hasGas) return false
      if (hasElectricity != other.hasElectricity) return false

      return true
    }

    override fun hashCode(): Int {
      var result = contractLocationId?.hashCode() ?: 0
      result = 31 * result + (contractId?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (showRenewalOfferBanner?.hashCode() ?: 0)
      result = 31 * result + (endDate?.hashCode() ?: 0)
      result = 31 * result + (startDate?.hashCode() ?: 0)
      result = 31 * result + (addresses?.hashCode() ?: 0)
      result = 31 * result + (hasGas?.hashCode() ?: 0)
      result = 31 * result + (hasElectricity?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      // The text is labelled ContractLocation, without the 2.
      return "ContractLocation(contractLocationId=$contractLocationId, contractId=$contractId, status=$status, " +
        "showRenewalOfferBanner=$showRenewalOfferBanner, endDate=$endDate, startDate=$startDate, " +
        "addresses=$addresses, hasGas=$hasGas, hasElectricity=$hasElectricity)"
    }
  }

  /**
   * All three parts are nullable. An Address with every field null is still a value and equals any
   * other such Address.
   */
  class Address(
    val street: String?,
    val houseNumber: String?,
    val houseNumberExtension: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Address) return false

      if (street != other.street) return false
      if (houseNumber != other.houseNumber) return false
      if (houseNumberExtension != other.houseNumberExtension) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: street null, houseNumber "1" and extension null give 0, then 31*0+49 = 49, then
      // 31*49+0 = 1519.
      var result = street?.hashCode() ?: 0
      result = 31 * result + (houseNumber?.hashCode() ?: 0)
      result = 31 * result + (houseNumberExtension?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      return "Address(street=$street, houseNumber=$houseNumber, houseNumberExtension=$houseNumberExtension)"
    }
  }
}
