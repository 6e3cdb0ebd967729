/*
 * Checks DeviceUpgradeFragmentArgs.fromBundle in four cases. A bundle with all three keys reads
 * back into an equal object, and a missing productTypeId raises IllegalArgumentException with a
 * fixed message prefix. A productTypeId stored as null is refused with a message about non-null,
 * and omitted optional keys give a null brandId and false for isCurrentDeviceRecognized.
 */
package app.deviceupgrade

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceUpgradeFragmentArgsTest {

    @Test
    fun theArgumentsComeBackFromTheirBundle() {
        val bundle = Bundle().apply {
            putString("productTypeId", "phone")
            putString("brandId", "b-1")
            putBoolean("isCurrentDeviceRecognized", true)
        }

        assertEquals(
            DeviceUpgradeFragmentArgs(productTypeId = "phone", brandId = "b-1", isCurrentDeviceRecognized = true),
            DeviceUpgradeFragmentArgs.fromBundle(bundle),
        )
    }

    @Test
    fun aBundleWithoutTheProductTypeIsRefusedAsMissing() {
        // runCatching captures the exception so that both its type and its message can be
        // asserted.
        val error = runCatching { DeviceUpgradeFragmentArgs.fromBundle(Bundle().apply { putString("brandId", "b-1") }) }
            .exceptionOrNull()

        assertTrue(error is IllegalArgumentException)
        assertTrue(error!!.message!!.startsWith("Required argument \"productTypeId\" is missing"))
    }

    @Test
    fun aProductTypeHeldAsNullIsRefusedAsNull() {
        // Here the key is present but holds null, a different case from a missing key, and it
        // gives a different message.
        val error = runCatching { DeviceUpgradeFragmentArgs.fromBundle(Bundle().apply { putString("productTypeId", null) }) }
            .exceptionOrNull()

        assertTrue(error!!.message!!.contains("marked as non-null"))
    }

    @Test
    fun optionalArgumentsLeftOutStayNull() {
        val args = DeviceUpgradeFragmentArgs.fromBundle(Bundle().apply { putString("productTypeId", "phone") })

        assertNull(args.brandId)
        // The absent boolean falls back to false rather than null.
        assertEquals(false, args.isCurrentDeviceRecognized)
    }
}
