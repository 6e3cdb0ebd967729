/*
 * Builds a BusLoaderAtom and steps Robolectric's main-looper clock to find when its caption
 * appears.
 */
package eu.telmetix.designsystem.atoms.loader

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BusLoaderAtomTest {
    @Test
    fun theCaptionAppearsFiveSecondsAfterTheLoaderIsBuilt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val loader = BusLoaderAtom(context)
        val caption = loader.findViewById<TextView>(R.id.atom_bus_loader_text)!!

        // The image drawable is already set during construction, before any looper time passes.
        assertNotNull(loader.findViewById<ImageView>(R.id.atom_bus_loader_image)!!.drawable)
        // 4999 ms after construction the caption is still hidden; one more millisecond reaches
        // 5000 ms and shows it with the loader text.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, caption.visibility)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)

        assertEquals(View.VISIBLE, caption.visibility)
        assertEquals(context.getString(R.string.atom_bus_loader_text), caption.text.toString())
    }
}
