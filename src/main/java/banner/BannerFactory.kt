package banner

/**
 * Returns Any? so each implementation decides the banner shape, or null when none applies.
 */
interface BannerFactory {
    suspend fun createBanner(id: String): Any?
}
