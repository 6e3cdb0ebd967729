package wishlist2

import android.content.SharedPreferences
import app.prefs.saveString
import java.util.UUID
import ui.textfield.text.TextSupplier
import wishlist.UuidStore

/**
 * An empty or missing stored value counts as absent, so a new id is generated and saved.
 */
class AppUuidProvider(private val preferences: SharedPreferences) : UuidStore, TextSupplier {
    override fun getUuid(): String {
        val savedUuid = preferences.getString("UUID_KEY", "")
        if (!savedUuid.isNullOrEmpty())
            return savedUuid

        val newUuid = "app:${UUID.randomUUID()}"
        preferences.saveString("UUID_KEY", newUuid)

        return newUuid
    }

    // The same id is the app's source identifier, which the request headers read as a label.
    override fun getLabel(): String = getUuid()
}
