package locale

import java.util.Locale

/**
 * The locale the app runs in.
 */
interface LocaleProvider {
    val locale: Locale
}
