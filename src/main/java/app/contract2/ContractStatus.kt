/*
 * Nine status values; each PriceAgreements entry holds exactly one of them.
 */
package app.contract2

public enum class ContractStatus {
    AUTOMATIC,
    CANCELLED,
    CONFIRMED,
    INITIAL,
    IN_SUPPLY,
    ON_HOLD,
    PENDING,
    READY_TO_DELIVER,
    TERMINATED
}
