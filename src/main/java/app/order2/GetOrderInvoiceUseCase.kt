/*
 * Pairs the order repository with an error handler; GetOrderInvoiceInvokeLambda reads its
 * repository.
 */
package app.order2

import errorhandling.ErrorHandler

class GetOrderInvoiceUseCase(
    val repository: OrderRepository,
    val errorHandler: ErrorHandler
)
