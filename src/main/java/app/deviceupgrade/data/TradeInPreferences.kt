/*
 * Keeps every stored trade-in value in one JSON string under DEVICE_UPGRADE_VALUE_KEY. getMap
 * reads it back as a mutable map, and saveMap writes it whole.
 */
package app.deviceupgrade.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import eu.telmetix.shop.deviceupgrade.domain.models.TradeInValue
import logging.Logger
import app.prefs.saveString

internal const val DEVICE_UPGRADE_VALUE_KEY = "DEVICE_UPGRADE_VALUE_KEY"

internal class TradeInPreferences(
    val sharedPreferences: SharedPreferences,
    val logger: Logger,
) {
    // Stored values are kept as one JSON object keyed by product type id.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified V> getMap(): MutableMap<String, V> {
        val gson = Gson()
        // A missing key reads as an empty object, so the first load gives an empty map.
        val json = sharedPreferences.getString(DEVICE_UPGRADE_VALUE_KEY, "{}") ?: "{}"
        return try {
            // The reified V lets the TypeToken keep the real value type for Gson.
            val type = object : TypeToken<MutableMap<String, V>>() {}.type
            // A stored JSON null and any parse exception both give an empty map, so the next
            // saveMap overwrites the unreadable data.
            gson.fromJson<MutableMap<String, V>>(json, type) ?: mutableMapOf()
        } catch (e: Exception) {
            logger.logWarning("Failed to parse JSON map: ${e.message}")
            mutableMapOf()
        }
    }

    fun saveMap(map: MutableMap<String, TradeInValue>) {
        val json = Gson().toJson(map)
        sharedPreferences.saveString(DEVICE_UPGRADE_VALUE_KEY, json)
    }
}
