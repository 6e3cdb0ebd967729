/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag. Two
 * wrappers whose tags match compare equal even when their Locale objects differ.
 */
package app.locale4

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other !is LocaleWrapper) {
            return false
        }

        if (this === other) {
            return true
        }

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
