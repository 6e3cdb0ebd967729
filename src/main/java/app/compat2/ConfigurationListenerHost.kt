/*
 * Contract for registering and unregistering Consumer listeners of Configuration values.
 */
package app.compat2

import android.content.res.Configuration

import androidx.core.util.Consumer as Listener

interface ConfigurationListenerHost {

    fun addOnConfigurationChangedListener(listener: Listener<Configuration>)

    fun removeOnConfigurationChangedListener(listener: Listener<Configuration>)
}
