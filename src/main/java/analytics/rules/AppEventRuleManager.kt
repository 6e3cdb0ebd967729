/*
 * Loads per-event parameter rules from the app settings' rules JSON into shared collections and
 * answers which rule type applies to an event parameter. loadRules clears and rebuilds both rules
 * and processEventNames, so getMatchedRuleType finds nothing until loadRules has filled them. Both
 * methods return early while CrashShield reports this object shielded, and both pass throwables
 * that are not Exceptions to shieldCrash.
 */
package analytics.rules

import android.util.Log
import app.crash.CrashShield
import appsettings.JsonUtils
import appsettings.SettingsManager
import com.facebook.e_2
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object AppEventRuleManager {
    @JvmField
    val TAG = AppEventRuleManager::class.java.canonicalName
    @JvmField
    val rules = mutableListOf<RestrictiveRule>()
    @JvmField
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet()
    @JvmField
    var enabled: Boolean = false
    fun loadRules() {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            val settings =
                SettingsManager.getAppSettings(e_2.b(), false)
                    ?: return
            if (settings.rulesJson.isNullOrEmpty()) {
                return
            }
            val jsonRoot = JSONObject(settings.rulesJson)
            // Clearing comes after parsing, so a rulesJson that fails to parse keeps the old
            // rules, while a failure inside the loop leaves only the entries added so far.
            rules.clear()
            processEventNames.clear()
            val keys = jsonRoot.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val jsonObject = jsonRoot.getJSONObject(key)
                jsonObject?: continue
                val restrictiveParam = jsonObject.optJSONObject("restrictive_param")
                val parameters = HashMap<String, String?>()
                val rule = RestrictiveRule(key, parameters)
                if (restrictiveParam != null) {
                    // Example: {"purchase": {"restrictive_param": {"card": "t"}}} yields a rule
                    // mapping card to t for purchase; an event without restrictive_param gets no
                    // rule but can still join processEventNames.
                    rule.params = JsonUtils.toMap(restrictiveParam)
                    rules.add(rule)
                }
                if (jsonObject.has("process_event_name")) {
                    processEventNames.add(key)
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored.
        } catch (e: Throwable) {
            CrashShield.shieldCrash(this, e)
        }
    }

    // Returns the rule type configured for the given parameter of the given event, or null.
    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        try {
            // Scans a snapshot in list order, and the first rule matching both event and parameter
            // wins; its mapped value may itself be null.
            val rules = rules.toMutableList()
            for (rule in rules) {
                if (rule == null) {
                    continue
                }
                if (eventName == rule.eventName) {
                    for (pName in rule.params.keys) {
                        if (paramName == pName) {
                            return rule.params[pName]
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
        } catch (e: Throwable) {
            CrashShield.shieldCrash(this, e)
        }
        return null
    }

    class RestrictiveRule(
        var eventName: String?,
        var params: MutableMap<String, String?>
    )
}
