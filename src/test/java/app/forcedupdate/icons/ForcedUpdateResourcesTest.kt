package app.forcedupdate.icons

import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForcedUpdateResourcesTest {
    @Test
    fun bothForcedUpdateIconsAreLottieAnimations() {
        val context = RuntimeEnvironment.getApplication()

        for (supplier in listOf(ForcedUpdateResources.lightResource, ForcedUpdateResources.darkResource)) {
            val result = LottieCompositionFactory.fromRawResSync(context, supplier.getResourceId())

            assertNull(result.exception)
            assertEquals(120, result.value!!.bounds.width())
            assertEquals(1, result.value!!.layers.size)
        }
    }
}
