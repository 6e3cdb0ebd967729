/*
 * Immutable value holding a consent's title, description and terms URL, all of them required.
 */
package productplus2

data class Consent(
    val title: String,
    val description: String,
    val termsAndConditionsUrl: String,
)
