package energy.entrance

import androidx.annotation.StringRes
import app.common2.StringResolver

/**
 * Tells whether a path into the energy section is the one of a given URL resource (the account
 * menu and the home send those URLs as the path).
 */
class EnergyEntranceDirectionMapper(private val stringResolver: StringResolver) {
    fun matches(@StringRes url: Int, path: String): Boolean =
        stringResolver.getResourceString(url).trimEnd('/') == path.trimEnd('/')
}
