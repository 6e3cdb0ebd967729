/*
 * Bundles a repository and error handler; GetLatestOrderInvoke reads its repository.
 */
package app.order2

import errorhandling.ErrorHandler

class GetLatestOrder(val repository: OrderRepository, val errorHandler: ErrorHandler)
