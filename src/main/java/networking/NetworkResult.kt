package networking

/** The outcome of a network operation, as the repositories over [OperationExecutor] name it. */
typealias NetworkResult<T> = eu.telmetix.shop.common.Result<T>
