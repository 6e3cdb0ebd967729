package eu.telmetix.shop.authentication

/**
 * Sealed class for all the possible Authenticator exceptions
 */
sealed class AuthenticatorException(cause: Throwable?) : java.lang.Exception(cause) {
    /**
     * Exception thrown when the authentication fails because of wrong credentials
     */
    class InvalidCredentials(cause: Throwable? = null) : AuthenticatorException(cause)

    /**
     * Exception sent when the authentication fails without a specific error
     */
    class Unknown(cause: Throwable? = null) : AuthenticatorException(cause)
}
