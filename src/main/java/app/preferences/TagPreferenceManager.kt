/*
 * Maps notification preferences onto prefixed tag strings: language_, country_ and
 * notification_type_ followed by a lowercase name. Reads filter the strings from
 * UAirship.g().i.f() by prefix. Each write wraps UAirship.g().i in a new t_2, moves tags between
 * its b and a sets, and ends with d(). Every write method builds its own t_2, so resetCategories
 * runs one such cycle per PushCategory.
 */
package app.preferences

import app.injection.UAirshipChannelProvider
import app.injection.UAirshipInstanceProvider
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.NotificationPreferences.PushCategory
import com.urbanairship.UAirship
import locale.LocaleMapper
import locale.SupportedLocale
import localization.LocaleProvider
import qq.t_2
import shop.locale.Country
import shop.locale.Language

class TagPreferenceManager(
    channelProvider: UAirshipChannelProvider,
    instanceProvider: UAirshipInstanceProvider,
    private val localeProvider: LocaleProvider,
) : NotificationPreferences {
    /**
     * Strips the prefix and uppercases the rest to match a PushCategory name, so
     * notification_type_promo becomes PROMO; strings with no matching constant are dropped.
     */
    override fun getCategories(): Set<PushCategory> = UAirship.g().i.f()
            .filter { it.startsWith(NOTIFICATION_TYPE_PREFIX) }
            .mapNotNull { category ->
                PushCategory.values()
                    .find { it.name == category.removePrefix(NOTIFICATION_TYPE_PREFIX).uppercase() }
            }
            .toSet()

    override val isPushEnabled: Boolean
        get() = UAirship.g().i.f().any {
            it.startsWith(LANGUAGE_PREFIX)
        }

    override fun isOptedIn(): Boolean = UAirship.g().i.f().any { it.startsWith(COUNTRY_PREFIX) }

    override fun setQuietHours(supportedLocale: SupportedLocale) {
        val editor = t_2(UAirship.g().i)

        val enabledTags = editor.b
        val disabledTags = editor.a

        val existingLanguages =
            UAirship.g().i.f().filter {
                it.startsWith(LANGUAGE_PREFIX)
            }.toSet()

        // Moves every language_ tag currently found from a to b; the lines further down then move
        // only the locale's own tag from b to a.
        disabledTags.removeAll(existingLanguages)
        enabledTags.addAll(existingLanguages)

        // The cast throws ClassCastException if localeMapper is not a LocaleMapper.
        val language = (localeProvider.localeMapper as LocaleMapper).toLocale(supportedLocale).language

        val foundLanguage =
            Language.values().find { it.toString() == language.uppercase() }

        // Unsupported languages fall back to NL.
        val languageTag =
            "$LANGUAGE_PREFIX${
                (foundLanguage ?: Language.NL).name.lowercase()
            }"

        enabledTags.remove(languageTag)
        disabledTags.add(languageTag)

        editor.d()
    }

    override fun removeQuietHours(supportedLocale: SupportedLocale) {
        val editor = t_2(UAirship.g().i)

        val enabledTags = editor.b
        val disabledTags = editor.a

        val existingCountries =
            UAirship.g().i.f().filter {
                it.startsWith(COUNTRY_PREFIX)
            }.toSet()

        // Same steps as setQuietHours, applied to country_ tags and the locale's country.
        disabledTags.removeAll(existingCountries)
        enabledTags.addAll(existingCountries)

        val country = (localeProvider.localeMapper as LocaleMapper).toLocale(supportedLocale).country

        val foundCountry = Country.values().find { it.toString() == country.uppercase() }

        // Unsupported countries fall back to NL.
        val countryTag = "${COUNTRY_PREFIX}${
            (foundCountry ?: Country.NL).name.lowercase()
        }"

        enabledTags.remove(countryTag)
        disabledTags.add(countryTag)

        editor.d()
    }

    override fun addCategory(category: PushCategory) {
        val editor = t_2(UAirship.g().i)

        // A category named PROMO gives the tag notification_type_promo, which is the form
        // getCategories reads back.
        val tag = "$NOTIFICATION_TYPE_PREFIX${category.name.lowercase()}"

        editor.b.remove(tag)
        editor.a.add(tag)

        editor.d()
    }

    override fun removeCategory(category: PushCategory) {
        val editor = t_2(UAirship.g().i)

        val tag = "$NOTIFICATION_TYPE_PREFIX${category.name.lowercase()}"

        // Opposite of addCategory: the tag leaves a and joins b.
        editor.a.remove(tag)
        editor.b.add(tag)

        editor.d()
    }

    override fun resetCategories() {
        PushCategory.values().forEach(::removeCategory)
    }

    override fun clearCategories() {
        val editor = t_2(UAirship.g().i)

        val categories =
            UAirship.g().i.f()
                .filter { it.startsWith("notification_type_") }
                .toSet()

        editor.a.removeAll(categories)
        editor.b.addAll(categories)

        editor.d()
    }

    private companion object {
        const val LANGUAGE_PREFIX = "language_"
        const val COUNTRY_PREFIX = "country_"
        const val NOTIFICATION_TYPE_PREFIX = "notification_type_"
    }
}
