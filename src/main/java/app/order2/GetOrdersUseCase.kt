package app.order2

import errorhandling.ErrorHandler

/**
 * Pairs the order repository with the error handler for paged order fetches.
 */
internal class GetOrdersUseCase(
    val repository: OrderRepository,
    val errorHandler: ErrorHandler
)
