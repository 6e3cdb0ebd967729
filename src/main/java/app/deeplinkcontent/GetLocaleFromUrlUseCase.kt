package app.deeplinkcontent

import java.util.Locale

/** The locale of the shop a link is on (its host and locale prefix), for the deeplink screen. */
fun interface GetLocaleFromUrlUseCase {
    suspend operator fun invoke(url: String): Locale?
}
