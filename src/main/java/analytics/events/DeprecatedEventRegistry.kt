/*
 * Keeps a shared in-memory record of which events the app's event settings mark as deprecated, and
 * which parameters are deprecated on the other events, and removes logged events whose names are
 * deprecated. loadDeprecatedEvents fills the companion's collections from the settings JSON.
 * filterDeprecatedEvents only reads deprecatedEventNames, and only once deprecatedFilterEnabled is
 * true. Both methods return early while CrashShield reports the class shielded, and both catch
 * their errors instead of throwing them.
 */
package analytics.events

import app.crash.CrashShield
import appevents.LoggedEvent
import com.facebook.FacebookSdk
import common.AppSettingsManager
import common.JsonUtility
import org.json.JSONObject

class DeprecatedEventRegistry {
    /**
     * One event name with the names of its deprecated parameters; the list stays empty when the
     * settings give no deprecated_param array.
     */
    class DeprecatedEvent(
        var name: String,
        //parameter names
        var params: ArrayList<String>,
    )

    companion object {
        val instance: DeprecatedEventRegistry = DeprecatedEventRegistry()
        /**
         * Starts false, and while false filterDeprecatedEvents leaves the list untouched.
         */
        var deprecatedFilterEnabled: Boolean = false
        //events that have deprecated parameters
        val deprecatedEvents = ArrayList<DeprecatedEvent>()
        //names of deprecated events
        val deprecatedEventNames = HashSet<String>()
        fun filterDeprecatedEvents(events: ArrayList<LoggedEvent>) {
            if (CrashShield.isShielded(DeprecatedEventRegistry::class.java)) {
                return
            }
            try {
                // Do nothing if the filter is not enabled.
                if (!deprecatedFilterEnabled) {
                    return
                }
                // Removing through the iterator drops events in place during the walk without a
                // ConcurrentModificationException.
                val iterator = events.iterator()
                while (iterator.hasNext()) {
                    val e = iterator.next()
                    if (deprecatedEventNames.contains(e.eventName)) {
                        iterator.remove()
                    }
                }
            } catch (blow: Throwable) {
                CrashShield.shieldCrash(DeprecatedEventRegistry::class.java, blow)
            }
        }
    }

    @Synchronized fun loadDeprecatedEvents() {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            val sdkSettings = AppSettingsManager.queryAppSettings(FacebookSdk.b(), false)
            // Missing settings or an empty event settings string leaves both collections as they
            // were.
            if (sdkSettings == null || sdkSettings.eventSettings.isNullOrEmpty()) {
                return
            }
            // For example
            // {"old_evt":{"is_deprecated_event":true},"view":{"deprecated_param":["a"]}} adds
            // old_evt to deprecatedEventNames and DeprecatedEvent("view", ["a"]) to
            // deprecatedEvents.
            val sdkSettingsJSON = JSONObject(sdkSettings.eventSettings)
            deprecatedEvents.clear()
            val eventsJSON = sdkSettingsJSON.keys()
            while (eventsJSON.hasNext()) {
                val eventName = eventsJSON.next()
                // getJSONObject throws when a value is not an object, and the Exception handler
                // then ends the whole load, keeping the entries already added.
                val properties = sdkSettingsJSON.getJSONObject(eventName) ?: continue
                // optBoolean gives false when the flag is absent, so such events go on to the
                // parameter branch.
                val isDeprecated = properties.optBoolean("is_deprecated_event")
                if (isDeprecated) {
                    deprecatedEventNames.add(eventName)
                    continue
                }
                //add deprecated parameter information of the event
                val jsonParams = properties.optJSONArray("deprecated_param")
                val deprecatedParams = ArrayList<String>()
                val event = DeprecatedEvent(eventName, deprecatedParams)
                if (jsonParams != null) {
                    event.params = JsonUtility.toStringList(jsonParams)
                }
                deprecatedEvents.add(event)
            }
        } catch (blow: Exception) {
            // no-op
        } catch (blow: Throwable) {
            CrashShield.shieldCrash(this, blow)
        }
    }
}
