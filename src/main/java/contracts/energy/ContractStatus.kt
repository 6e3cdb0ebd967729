/*
 * Enumerates the five statuses a contract view state can hold.
 */
package contracts.energy

enum class ContractStatus {
    CONFIRMED,
    IN_SUPPLY,
    PENDING,
    READY_TO_DELIVER,
    TERMINATED
}
