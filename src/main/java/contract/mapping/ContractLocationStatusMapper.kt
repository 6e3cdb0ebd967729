package contract.mapping

/**
 * Maps a contract location's status from the server to its delivery status. ContractMapper takes
 * it, and maps the statuses itself (INITIAL … ON_HOLD to the DeliveryStatus of the same name).
 */
class ContractLocationStatusMapper
