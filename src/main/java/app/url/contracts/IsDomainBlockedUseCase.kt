package app.url.contracts

interface IsDomainBlockedUseCase {
    operator fun invoke(registeredDomain: String?): Boolean

    /** The same as [invoke], under the name the deeplink screen asks it by. */
    fun isNotAllowed(host: String?): Boolean = invoke(host)
}
