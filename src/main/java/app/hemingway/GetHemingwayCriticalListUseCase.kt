package app.hemingway

/** Whether the site-map page at [relativeUrl] has an article the app shows (the deeplink screen asks it). */
fun interface GetHemingwayCriticalListUseCase {
    suspend operator fun invoke(relativeUrl: String): Boolean
}
