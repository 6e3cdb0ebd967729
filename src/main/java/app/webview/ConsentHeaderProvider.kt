/*
 * Builds the tracking headers sent with web requests: the current locale as language_country, a
 * source identifier from the injected supplier, and the user's consent choices as Base64-encoded
 * JSON.
 */
package app.webview

import android.util.Base64
import app.common2.TrackingParams
import app.factories.GetConsentSettingsUseCase
import consent.ConsentCategory
import locale.LocalePreferences
import org.json.JSONObject
import java.util.Locale
import ui.textfield.text.TextSupplier

internal class ConsentHeaderProvider(
    private val localeStore: LocalePreferences,
    private val uuidProvider: TextSupplier,
    private val getConsentSettingsUseCase: GetConsentSettingsUseCase
) : TrackingParams {
    override fun getParams(): Map<String, String> {
        // Requires a name with at least two parts split by "_": "NL_BE" yields "nl_BE", while a
        // name with no "_" throws on destructuring.
        val (language, country) = localeStore.currentLocale().name.split("_")
        val finalString = "${language.lowercase(Locale.US)}_$country"

        val map = getConsentSettingsUseCase()

        // STANDARD consent grants both functional and analytical; a category missing from the map
        // counts as false.
        val consentPreference = JSONObject(
            mapOf(
                "functional" to (map[ConsentCategory.STANDARD] == true || map[ConsentCategory.FUNCTIONAL] == true),
                "analytical" to (map[ConsentCategory.STANDARD] == true || map[ConsentCategory.ANALYTICS] == true),
                "marketing" to (map[ConsentCategory.PERSONAL] == true)
            )
        ).toString()

        return mapOf(
            "Accept-Language" to finalString,
            "X-Telmetix-SourceIdentifier" to uuidProvider.getLabel(),
            "Telmetix-Cookie-Preferences" to consentPreference.encodeToBase64()
        )
    }

    /**
     * NO_WRAP keeps the output on one line, as a header value needs.
     */
    private fun String.encodeToBase64(): String {
        return Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)
    }
}
