/*
 * A Throwable that carries a string error code alongside an optional message.
 */
package eu.telmetix.shop.authentication

class LogoutFailedException(
    val code: String,
    override val message: String?
) : Throwable()
