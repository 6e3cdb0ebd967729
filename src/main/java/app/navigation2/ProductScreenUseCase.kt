package app.navigation2

/** The address of a link's site-map page in the user's own locale, or null (the deeplink screen's cross-locale links). */
fun interface ProductScreenUseCase {
    suspend operator fun invoke(request: Request): String?

    data class Request(val url: String, val relativeUrl: String)
}
