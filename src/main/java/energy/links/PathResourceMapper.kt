/*
 * Maps a path entry to its raw resource text; unlike UrlResolver, no base URL or locale is
 * applied.
 */
package energy.links

import app.common2.StringResolver
import app.content.model.SuspendFunction

class PathResourceMapper(
    val resourceProvider: StringResolver,
) : SuspendFunction<EnergyPath, String> {
    override fun invoke(energyPath: EnergyPath): String {
        return resourceProvider.getResourceString(energyPath.pathRes)
    }
}
