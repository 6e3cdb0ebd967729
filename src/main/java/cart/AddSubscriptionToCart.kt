/*
 * Holds the cart repository and the error handler that the subscription invoke and execute classes
 * read.
 */
package cart

import errorhandling.ErrorHandler

class AddSubscriptionToCart(
    val repository: CartRepository,
    val errorHandler: ErrorHandler
)
