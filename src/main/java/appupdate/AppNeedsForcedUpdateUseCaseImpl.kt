package appupdate

import android.content.Context
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.version.AppVersion
import app.version.AppVersionRange
import org.json.JSONArray

/**
 * The remote flag forced_update_versions lists the versions that must update, as a JSON array of
 * ranges such as [{"start": "1.2.0", "endInclusive": "1.4.3"}]; without a value no version must.
 * This app's version is the version name of its installed package.
 */
class AppNeedsForcedUpdateUseCaseImpl(
    private val context: Context,
    private val featureFlagProvider: FeatureFlagProvider,
) : AppNeedsForcedUpdateUseCase {
    override suspend fun invoke(): Boolean {
        val forcedUpdateVersions = featureFlagProvider.getValue(FeatureFlag.FORCED_UPDATE_VERSIONS) ?: return false
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val appVersion = AppVersion(checkNotNull(versionName) { "the app's package has no version name" })
        val ranges = JSONArray(forcedUpdateVersions.toString())
        return (0 until ranges.length()).any { index ->
            val range = ranges.getJSONObject(index)
            appVersion in AppVersionRange(
                endInclusive = AppVersion(range.getString("endInclusive")),
                start = AppVersion(range.getString("start")),
            )
        }
    }
}
