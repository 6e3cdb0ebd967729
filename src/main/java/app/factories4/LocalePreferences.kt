/*
 * Groups a SharedPreferences instance with a CdnAsset mapper and holds no logic.
 */
package app.factories4

import android.content.SharedPreferences
import textutil.CdnAsset

class LocalePreferences(
    val sharedPreferences: SharedPreferences,
    val localeMapper: CdnAsset
)
