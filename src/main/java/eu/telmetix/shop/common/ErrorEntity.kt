package eu.telmetix.shop.common

/**
 * Why a call failed. Features add their own kinds as subclasses; an unknown error keeps the
 * throwable that caused it.
 */
abstract class ErrorEntity(cause: Throwable? = null) : Throwable(cause) {
    object NullDataError : ErrorEntity()

    object UnauthenticatedUserError : ErrorEntity()

    object OutdatedApiError : ErrorEntity()

    object BadRequestError : ErrorEntity()

    object HttpBadRequestError : ErrorEntity()

    object NetworkError : ErrorEntity()

    class UnknownError(val throwable: Throwable?) : ErrorEntity(throwable)
}
