package appupdate

/**
 * Whether this version of the app must be updated before it can be used. May throw when the
 * answer can't be had.
 */
interface AppNeedsForcedUpdateUseCase {
    suspend operator fun invoke(): Boolean
}
