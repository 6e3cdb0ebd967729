/*
 * Stores the user id and user properties in SharedPreferences as strings, each written with an
 * asynchronous apply, and exposes every stored entry as a string map.
 */
package app.factory5

class UserPreferences(val sharedPreferences: android.content.SharedPreferences) :
    app.core2.StringMapSource,
    app.tracking.UserPropertySaver {
    override fun saveUserId(userId: String) {
        sharedPreferences.edit().putString("user_id", userId).apply()
    }

    override fun asMap(): kotlin.collections.Map<String, String> {
        val record = sharedPreferences.all
        val collection = java.util.ArrayList<Pair<String, String>>(record.size)
        val iterator = record.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            // Non-string values become text through toString, so a stored Int 5 reads as "5" and a
            // null value reads as "null".
            val value = entry.value.toString()
            collection.add(Pair(key, value))
        }
        return collection.toMap()
    }

    override fun saveEntry(data: app.analytics.UserPropertyData) {
        sharedPreferences.edit().putString(data.key, data.value).apply()
    }
}
