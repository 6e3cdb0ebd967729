/*
 * Languages the app's supported locales can use.
 */
package locale

enum class Language
{
    EN, NL, FR, DE
}
