package app.common2

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

class StringResolver(
    val resources: Resources,
    val activity: AppCompatActivity,
) {
    /**
     * Gets the string [resource] in the given [locale], formatted with [arguments].
     */
    fun getLocalizedString(
        @StringRes resource: Int,
        locale: Locale,
        vararg arguments: Any,
    ): String {
        // Copies the configuration so that changing the locale leaves the app's shared resources
        // untouched.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // A separate configuration context resolves the string in the requested locale without
        // touching the activity's own locale.
        return activity.createConfigurationContext(configuration)
            .getString(resource, *arguments)
    }
    /**
     * Get plural string.
     */
    fun getPluralString(
        parameter: Any,
        @PluralsRes resource: Int,
        quantity: Int,
    ): String {
        // The quantity picks the plural form, and the parameter fills a single format slot. With
        // quantity 1 and parameter "1", the "one" form is used.
        return resources.getQuantityString(resource, quantity, parameter)
    }

    /**
     * Gets the string [resource].
     */
    fun getResourceString(@StringRes resource: Int): String {
        return resources.getString(resource)
    }

    /** The same as [getResourceString], under the name my information reads it by. */
    fun getString(@StringRes resource: Int): String = getResourceString(resource)

    /** The same as [getResourceString], under the name the cancel-order dialog reads it by. */
    fun get(@StringRes resource: Int): String = getResourceString(resource)

    /**
     * The main screen's start-up step for the resolver: it has nothing to prepare, so it returns
     * at once.
     */
    suspend fun providedTodo() = Unit

    /**
     * Gets the string [resource], formatted with [arguments].
     */
    fun getFormattedString(
        @StringRes resource: Int,
        vararg arguments: Any,
    ): String {
        return resources.getString(resource, *arguments)
    }
}
