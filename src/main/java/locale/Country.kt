/*
 * Countries the app's supported locales can belong to.
 */
package locale

enum class Country
{
    NL, BE, DE
}
