package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetectSurfaceInstructionsBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateMergesTheInstructionsIntoTheParentAndFindsTheLabelAndInfoIcon() {
        val parent = FrameLayout(context)

        val binding = DetectSurfaceInstructionsBinding.inflate(LayoutInflater.from(context), parent)

        assertSame(parent, binding.root)
        assertSame(parent, binding.label.parent)
        assertEquals(R.id.view_ar_instructions_label, binding.label.id)
        assertEquals(R.id.view_icon_info_ar, binding.infoIcon.id)
    }
}
