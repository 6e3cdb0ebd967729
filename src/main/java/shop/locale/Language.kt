/*
 * Lists four language values, NL, FR, DE and EN, in that order.
 */
package shop.locale

enum class Language { NL, FR, DE, EN }
