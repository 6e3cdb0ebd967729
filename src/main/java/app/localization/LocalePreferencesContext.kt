package app.localization

import android.text.TextUtils
import android.view.View
import app.locale.Language
import app.locale.Market
import java.util.Locale
import locale.Currency
import locale.LocalePreferences
import locale.SupportedLocale

/** The app's locale as its stored preference gives it (the deeplink screen reads it). */
class LocalePreferencesContext(private val preferences: LocalePreferences) : LocaleContext {

    private val supportedLocale: SupportedLocale get() = preferences.currentLocale()

    override val currency: Currency get() = Currency.getInstance(currentLocale())

    override fun currentLocale(): Locale = preferences.localeMapper.toLocale(supportedLocale)

    override fun getLocale(): Language = preferences.localeMapper.toLanguage(supportedLocale)

    override fun getSettings(): Market = preferences.localeMapper.toCountry(supportedLocale)

    /** Whether the app runs in the locale it starts in when none is stored. */
    override fun isDefaultLocale(): Boolean = supportedLocale == SupportedLocale.EN_NL

    override fun isRightToLeft(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(currentLocale()) == View.LAYOUT_DIRECTION_RTL

    /** Whether the Dutch shop's own services are on (as `app/locale2/LocaleProvider.kt` answers it: NL_NL only). */
    override fun isEnabled(): Boolean = supportedLocale == SupportedLocale.NL_NL
}
