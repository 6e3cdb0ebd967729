package app.common2

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Keeps the environment that the debug tool picks: its build name under the key that the debug
 * tool reads back (DebugFragment, DebugToolViewModel: "ENVIRONMENT_KEY", "release" when unset).
 */
class BaseUrlSwitcher(private val sharedPreferences: SharedPreferences) {

    fun setBuild(buildType: BuildType) {
        sharedPreferences.edit(commit = true) { putString("ENVIRONMENT_KEY", buildType.buildName) }
    }
}

/** The build type that the environment sheet's argument names (a build name, as the debug tool stores it). */
fun buildTypeOf(name: String): BuildType = BuildType.fromString(name)
