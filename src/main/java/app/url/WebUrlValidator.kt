/*
 * Accepts a string as a URL when Android's Uri parser finds a scheme and either that scheme is
 * http or https or the URI has an authority or a path.
 */
package app.url

import android.net.Uri
import urlcheck.IsValidUrlUseCase

class WebUrlValidator : IsValidUrlUseCase {

    /**
     * Returns true if specified input is a valid url
     */
    override fun invoke(input: String): Boolean {
        return Uri.parse(input).run {
            when {
                scheme.isNullOrEmpty() -> false
                scheme in allowedSchemes -> true
                authority.isNullOrEmpty().not() -> true
                path.isNullOrEmpty().not() -> true
                else -> false
            }
        }
    }

    companion object {
        private val allowedSchemes = setOf("https", "http")
    }
}
