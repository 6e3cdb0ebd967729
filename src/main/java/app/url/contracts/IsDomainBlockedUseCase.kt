package app.url.contracts

interface IsDomainBlockedUseCase {
    operator fun invoke(registeredDomain: String?): Boolean
}
