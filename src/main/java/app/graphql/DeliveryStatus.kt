/*
 * Models a delivery status as a Kotlin enum whose every constant carries a rawValue string
 * identical to its own name, and pairs it with a GraphQLEnumType named DeliveryStatus built in the
 * companion object. The enum and the type's value list are kept in step by hand: the list repeats
 * each rawValue in declaration order except UNKNOWN__, which exists only on the Kotlin side.
 * Adding, renaming or reordering a constant therefore means making the same edit in both places,
 * and nothing in this code checks that they agree.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType
import app.functional.Lists

/**
 * rawValue is the string form of a constant; for every entry here it equals the constant's name,
 * so DeliveryShipmentunitAtCustoms.rawValue is "DeliveryShipmentunitAtCustoms". The two would
 * differ only if a constant were given a different string in its parentheses.
 */
enum class DeliveryStatus(val rawValue: String) {
  /**
   * Unknown is an ordinary status with its own rawValue and is the first string in the companion
   * list; it is a different constant from UNKNOWN__ at the end, so a check against one never
   * matches the other.
   */
  Unknown("Unknown"),
  /**
   * Constants from here on run in the same order as the strings in the companion list, and that
   * order also fixes each ordinal (Unknown is 0, this one is 1); inserting a constant shifts the
   * ordinal of every constant after it.
   */
  DeliveryShipmentunitUndeliverableAddressIncorrect("DeliveryShipmentunitUndeliverableAddressIncorrect"),
  DeliveryShipmentunitSendReturnDueIssueAddress("DeliveryShipmentunitSendReturnDueIssueAddress"),
  DeliveryShipmentunitSendReturnNotPickedup("DeliveryShipmentunitSendReturnNotPickedup"),
  DeliveryAppointmentMadeCarrier("DeliveryAppointmentMadeCarrier"),
  DeliveryShipmentunitAdjustedInfosourceTracktrace("DeliveryShipmentunitAdjustedInfosourceTracktrace"),
  DeliveryShipmentunitRefusedByCustomer("DeliveryShipmentunitRefusedByCustomer"),
  DeliveryShipmentunitFromParcellockerToPickuplocation("DeliveryShipmentunitFromParcellockerToPickuplocation"),
  DeliveryShipmentunitDeliveredRecipient("DeliveryShipmentunitDeliveredRecipient"),
  DeliveryShipmentunitDeliveredAddress("DeliveryShipmentunitDeliveredAddress"),
  DeliveryShipmentunitDeliveredNeighbour("DeliveryShipmentunitDeliveredNeighbour"),
  DeliveryShipmentunitDeliveredLetterbox("DeliveryShipmentunitDeliveredLetterbox"),
  /**
   * DeliveryShipmentunitAvailibleForPickupPobox and DeliveryShipmentunitAvailableForPickupPobox
   * further down are two constants whose raw values differ by one letter, and the same holds for
   * DeliveryShipmentunitAvailibleForPickup and DeliveryShipmentunitAvailableForPickup; a raw
   * string matches only the constant with that exact spelling.
   */
  DeliveryShipmentunitAvailibleForPickupPobox("DeliveryShipmentunitAvailibleForPickupPobox"),
  DeliveryShipmentunitAtCarrier("DeliveryShipmentunitAtCarrier"),
  DeliveryShipmentunitReturnRemboursNotPayed("DeliveryShipmentunitReturnRemboursNotPayed"),
  DeliveryShipmentunitDriverEnRoute("DeliveryShipmentunitDriverEnRoute"),
  DeliveryShipmentunitNotPickedUpFromCustomer("DeliveryShipmentunitNotPickedUpFromCustomer"),
  DeliveryShipmentunitOnTheWay("DeliveryShipmentunitOnTheWay"),
  DeliveryShipmentunitSendToCarrier("DeliveryShipmentunitSendToCarrier"),
  DeliveryShipmentunitRetrievedFromPickup("DeliveryShipmentunitRetrievedFromPickup"),
  DeliveryShipmentunitDelayedClosedNotification("DeliveryShipmentunitDelayedClosedNotification"),
  DeliveryShipmentunitAvailibleForPickup("DeliveryShipmentunitAvailibleForPickup"),
  DeliveryShipmentunitSendReturnRequestCustomer("DeliveryShipmentunitSendReturnRequestCustomer"),
  DeliveryShipmentunitSendReturnDueDamage("DeliveryShipmentunitSendReturnDueDamage"),
  DeliveryShipmentunitSendReturnAfterMultipleDeliveryAttempts("DeliveryShipmentunitSendReturnAfterMultipleDeliveryAttempts"),
  DeliveryShipmentunitSendReturnIncomplete("DeliveryShipmentunitSendReturnIncomplete"),
  /**
   * The bare DeliveryShipmentunitSendReturn sits beside the longer SendReturn constants around it;
   * they are separate values, so an equality test on this one does not cover
   * DeliveryShipmentunitSendReturnDueDamage or the others, while a prefix test on rawValue would
   * match all of them.
   */
  DeliveryShipmentunitSendReturn("DeliveryShipmentunitSendReturn"),
  DeliveryReturnArrivedAtSender("DeliveryReturnArrivedAtSender"),
  DeliveryReturnArrivedAtPostOffice("DeliveryReturnArrivedAtPostOffice"),
  DeliveryReturnLabelCreated("DeliveryReturnLabelCreated"),
  DeliveryCustomerNotPresentSecondAttempt("DeliveryCustomerNotPresentSecondAttempt"),
  DeliveryCustomerNotPresentLetterboxNotification("DeliveryCustomerNotPresentLetterboxNotification"),
  DeliveryCustomerNotPresentForwardToPickUp("DeliveryCustomerNotPresentForwardToPickUp"),
  DeliveryShipmentunitSendToNewAddress("DeliveryShipmentunitSendToNewAddress"),
  DeliveryShipmentunitDelayedHandoverOtherCarrier("DeliveryShipmentunitDelayedHandoverOtherCarrier"),
  DeliveryShipmentunitDelayedHolidayDeliverydateKnown("DeliveryShipmentunitDelayedHolidayDeliverydateKnown"),
  DeliveryShipmentunitDelayedDeliverydateKnown("DeliveryShipmentunitDelayedDeliverydateKnown"),
  DeliveryShipmentunitDelayedInfosourceTracktrace("DeliveryShipmentunitDelayedInfosourceTracktrace"),
  DeliveryShipmentunitDefLost("DeliveryShipmentunitDefLost"),
  DeliveryShipmentunitNotCollectedIssueAddress("DeliveryShipmentunitNotCollectedIssueAddress"),
  DeliveryShipmentunitNotCollectedIssueNoParcel("DeliveryShipmentunitNotCollectedIssueNoParcel"),
  DeliveryShipmentunitFailureToPickup("DeliveryShipmentunitFailureToPickup"),
  DeliveryShipmentunitSendReturnDuringShipping("DeliveryShipmentunitSendReturnDuringShipping"),
  DeliveryShipmentunitOutForDelivery("DeliveryShipmentunitOutForDelivery"),
  /**
   * DeliveryShipmentunitDelivered is likewise separate from the longer Delivered constants such as
   * DeliveryShipmentunitDeliveredRecipient and DeliveryShipmentunitDeliveredLetterbox.
   */
  DeliveryShipmentunitDelivered("DeliveryShipmentunitDelivered"),
  DeliveryShipmentunitAvailableForPickup("DeliveryShipmentunitAvailableForPickup"),
  DeliveryAtCarrierNotPrealerted("DeliveryAtCarrierNotPrealerted"),
  DeliveryPrealertedNotAtCarrier("DeliveryPrealertedNotAtCarrier"),
  DeliveryShipmentUnableToDeliver("DeliveryShipmentUnableToDeliver"),
  /**
   * rawValue keeps the exact spelling of the constant name; editing the string here without
   * editing the matching entry in the companion list would leave the two out of step.
   */
  DeliveryShipmentExeptionFlow("DeliveryShipmentExeptionFlow"),
  DeliveryShipmentunitInPlanning("DeliveryShipmentunitInPlanning"),
  DeliveryShipmentunitTimeslotKnown("DeliveryShipmentunitTimeslotKnown"),
  DeliveryCustomerNotPresentDeliveryCalendar("DeliveryCustomerNotPresentDeliveryCalendar"),
  DeliveryAppointmentCanceled("DeliveryAppointmentCanceled"),
  DeliveryShipmentunitSendToDepot("DeliveryShipmentunitSendToDepot"),
  DeliveryShipmentunitAtRightDepot("DeliveryShipmentunitAtRightDepot"),
  DeliveryProblemShipmentManco("DeliveryProblemShipmentManco"),
  DeliveryShipmentunitDelayed("DeliveryShipmentunitDelayed"),
  /**
   * Differs from DeliveryCustomerNotPresentDeliveryCalendar only by the Problem part of its name;
   * both are distinct values, each with its own list entry.
   */
  DeliveryProblemCustomerNotPresentDeliveryCalendar("DeliveryProblemCustomerNotPresentDeliveryCalendar"),
  DeliveryProblemAddressNotFound("DeliveryProblemAddressNotFound"),
  DeliveryProblemAddressIncorrect("DeliveryProblemAddressIncorrect"),
  DeliveryProblemAddressNotAccessible("DeliveryProblemAddressNotAccessible"),
  DeliveryProblemShipmentRefused("DeliveryProblemShipmentRefused"),
  DeliveryProblemShipmentCanceled("DeliveryProblemShipmentCanceled"),
  DeliveryProblemShipmentUnitDamaged("DeliveryProblemShipmentUnitDamaged"),
  DeliveryProblemShipmentUnitDefect("DeliveryProblemShipmentUnitDefect"),
  DeliveryProblemShipmentUnitWrong("DeliveryProblemShipmentUnitWrong"),
  DeliveryProblemPickupFail("DeliveryProblemPickupFail"),
  DeliveryProblemShipmentUnitDiscount("DeliveryProblemShipmentUnitDiscount"),
  DeliveryProblemShipmentUnitPartialDelivery("DeliveryProblemShipmentUnitPartialDelivery"),
  DeliveryShipmentunitSendReturnNotPaid("DeliveryShipmentunitSendReturnNotPaid"),
  /**
   * A third value next to DeliveryShipmentunitDeliveredNeighbour and
   * DeliveryShipmentunitDeliveredSafePlace; none of the three stands in for the others.
   */
  DeliveryShipmentunitDeliveredNeighbourOrSafePlace("DeliveryShipmentunitDeliveredNeighbourOrSafePlace"),
  DeliveryShipmentunitAvailableForPickupLocker("DeliveryShipmentunitAvailableForPickupLocker"),
  DeliveryShipmentunitDeliveryTimeChanged("DeliveryShipmentunitDeliveryTimeChanged"),
  DeliveryShipmentunitDeliveryProblemActionCustomerNeeded("DeliveryShipmentunitDeliveryProblemActionCustomerNeeded"),
  DeliveryShipmentunitReroutedToPickup("DeliveryShipmentunitReroutedToPickup"),
  DeliveryShipmentunitDeliveredSafePlace("DeliveryShipmentunitDeliveredSafePlace"),
  DeliveryShipmentunitAtCustoms("DeliveryShipmentunitAtCustoms"),
  /**
   * Last status that also appears in the companion list, where it is the final string.
   */
  DeliveryShipmentunitAvailableForPickupPobox("DeliveryShipmentunitAvailableForPickupPobox"),
  /**
   * UNKNOWN__ is declared last, giving it ordinal 79 of the 80 constants, and it is the one
   * constant whose rawValue is absent from the GraphQLEnumType's value list.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds the schema-level description of this enum, created once when the DeliveryStatus class is
   * initialized.
   */
  companion object {
    /**
     * The value list is written out by hand rather than derived from entries(), so it holds 79
     * strings for 80 constants: "Unknown" is its first element and "DeliveryShipmentunitAtCustoms"
     * its second-to-last, while "UNKNOWN__" appears nowhere in it. A new constant added above
     * UNKNOWN__ needs its string added at the matching position here.
     */
    public val type: GraphQLEnumType = GraphQLEnumType(
      "DeliveryStatus",
      Lists.fromArray("Unknown",
      "DeliveryShipmentunitUndeliverableAddressIncorrect",
      "DeliveryShipmentunitSendReturnDueIssueAddress",
      "DeliveryShipmentunitSendReturnNotPickedup",
      "DeliveryAppointmentMadeCarrier",
      "DeliveryShipmentunitAdjustedInfosourceTracktrace",
      "DeliveryShipmentunitRefusedByCustomer",
      "DeliveryShipmentunitFromParcellockerToPickuplocation",
      "DeliveryShipmentunitDeliveredRecipient",
      "DeliveryShipmentunitDeliveredAddress",
      "DeliveryShipmentunitDeliveredNeighbour",
      "DeliveryShipmentunitDeliveredLetterbox",
      "DeliveryShipmentunitAvailibleForPickupPobox",
      "DeliveryShipmentunitAtCarrier",
      "DeliveryShipmentunitReturnRemboursNotPayed",
      "DeliveryShipmentunitDriverEnRoute",
      "DeliveryShipmentunitNotPickedUpFromCustomer",
      "DeliveryShipmentunitOnTheWay",
      "DeliveryShipmentunitSendToCarrier",
      "DeliveryShipmentunitRetrievedFromPickup",
      "DeliveryShipmentunitDelayedClosedNotification",
      "DeliveryShipmentunitAvailibleForPickup",
      "DeliveryShipmentunitSendReturnRequestCustomer",
      "DeliveryShipmentunitSendReturnDueDamage",
      "DeliveryShipmentunitSendReturnAfterMultipleDeliveryAttempts",
      "DeliveryShipmentunitSendReturnIncomplete",
      "DeliveryShipmentunitSendReturn",
      "DeliveryReturnArrivedAtSender",
      "DeliveryReturnArrivedAtPostOffice",
      "DeliveryReturnLabelCreated",
      "DeliveryCustomerNotPresentSecondAttempt",
      "DeliveryCustomerNotPresentLetterboxNotification",
      "DeliveryCustomerNotPresentForwardToPickUp",
      "DeliveryShipmentunitSendToNewAddress",
      "DeliveryShipmentunitDelayedHandoverOtherCarrier",
      "DeliveryShipmentunitDelayedHolidayDeliverydateKnown",
      "DeliveryShipmentunitDelayedDeliverydateKnown",
      "DeliveryShipmentunitDelayedInfosourceTracktrace",
      "DeliveryShipmentunitDefLost",
      "DeliveryShipmentunitNotCollectedIssueAddress",
      "DeliveryShipmentunitNotCollectedIssueNoParcel",
      "DeliveryShipmentunitFailureToPickup",
      "DeliveryShipmentunitSendReturnDuringShipping",
      "DeliveryShipmentunitOutForDelivery",
      "DeliveryShipmentunitDelivered",
      "DeliveryShipmentunitAvailableForPickup",
      "DeliveryAtCarrierNotPrealerted",
      "DeliveryPrealertedNotAtCarrier",
      "DeliveryShipmentUnableToDeliver",
      "DeliveryShipmentExeptionFlow",
      "DeliveryShipmentunitInPlanning",
      "DeliveryShipmentunitTimeslotKnown",
      "DeliveryCustomerNotPresentDeliveryCalendar",
      "DeliveryAppointmentCanceled",
      "DeliveryShipmentunitSendToDepot",
      "DeliveryShipmentunitAtRightDepot",
      "DeliveryProblemShipmentManco",
      "DeliveryShipmentunitDelayed",
      "DeliveryProblemCustomerNotPresentDeliveryCalendar",
      "DeliveryProblemAddressNotFound",
      "DeliveryProblemAddressIncorrect",
      "DeliveryProblemAddressNotAccessible",
      "DeliveryProblemShipmentRefused",
      "DeliveryProblemShipmentCanceled",
      "DeliveryProblemShipmentUnitDamaged",
      "DeliveryProblemShipmentUnitDefect",
      "DeliveryProblemShipmentUnitWrong",
      "DeliveryProblemPickupFail",
      "DeliveryProblemShipmentUnitDiscount",
      "DeliveryProblemShipmentUnitPartialDelivery",
      "DeliveryShipmentunitSendReturnNotPaid",
      "DeliveryShipmentunitDeliveredNeighbourOrSafePlace",
      "DeliveryShipmentunitAvailableForPickupLocker",
      "DeliveryShipmentunitDeliveryTimeChanged",
      "DeliveryShipmentunitDeliveryProblemActionCustomerNeeded",
      "DeliveryShipmentunitReroutedToPickup",
      "DeliveryShipmentunitDeliveredSafePlace",
      "DeliveryShipmentunitAtCustoms",
      "DeliveryShipmentunitAvailableForPickupPobox")
    )
  }
}
