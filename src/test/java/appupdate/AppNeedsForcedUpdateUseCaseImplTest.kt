/*
 * Sets the installed app's version name through Robolectric's package manager. It then runs the
 * forced-update use case against a flag service that answers only the forced_update_versions key.
 * The ranges arrive as a JSON list of inclusive start and end versions. A version inside any range
 * must update, with parts compared as numbers, and with no remote value nothing must update.
 */
package appupdate

import app.featureflag.DefaultFeatureFlagProvider
import app.featureflagservice.FeatureFlagService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppNeedsForcedUpdateUseCaseImplTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun needsForcedUpdate(versionName: String, forcedUpdateVersions: String?): Boolean {
        // Each call overwrites the mutable package info, so the use case reads the version set for
        // that call.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = versionName
        val flags = DefaultFeatureFlagProvider(object : FeatureFlagService {
            override suspend fun bootstrap() = Unit
            override fun isEnabled(key: String) = false
            // Any other key, or a null forcedUpdateVersions, yields null.
            override suspend fun getValue(key: String): Any? = forcedUpdateVersions.takeIf { key == "forced_update_versions" }
            override fun getStringValue(key: String) = ""
            override fun getVariantName(key: String) = ""
        })
        return runBlocking { AppNeedsForcedUpdateUseCaseImpl(context, flags)() }
    }

    @Test
    fun `a version inside a listed range must update, its parts compared as numbers`() {
        val ranges = """[{"start": "1.2.0", "endInclusive": "1.9.3"}, {"start": "2.0.0", "endInclusive": "2.0.0"}]"""
        assertTrue(needsForcedUpdate("1.9.3", ranges))
        assertTrue(needsForcedUpdate("2.0.0", ranges))
        // 1.10.0 is above 1.9.3 because 10 is greater than 9 as a number, although it sorts lower
        // as text. 1.1.9 falls below the start 1.2.0.
        assertFalse(needsForcedUpdate("1.10.0", ranges))
        assertFalse(needsForcedUpdate("1.1.9", ranges))
    }

    @Test
    fun `without a remote value no version must update`() {
        assertFalse(needsForcedUpdate("1.0.0", null))
    }
}
