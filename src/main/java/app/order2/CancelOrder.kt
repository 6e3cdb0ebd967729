package app.order2

import errorhandling.ErrorHandler

/**
 * Bundles the repository and error handler that CancelOrderInvoke draws on.
 */
class CancelOrder(val repository: OrderRepository, val errorHandler: ErrorHandler)
