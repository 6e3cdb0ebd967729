/*
 * Renders VariantTextLabel in a Robolectric ComponentActivity and inspects the TextLayoutResult it
 * reports through onTextLayout. Checks the font size, line height and weight that each
 * TypographyStyle gives. Also checks that explicit fontSize and lineHeight arguments replace only
 * their own property.
 */
package app.label

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VariantTextLabelTest {
    /**
     * Composes the content in a fresh activity and returns the last layout reported to the
     * callback; it fails if none arrived within one second of main-looper time.
     */
    private fun layOut(content: @androidx.compose.runtime.Composable (onLayout: (TextLayoutResult) -> Unit) -> Unit): TextLayoutResult {
        var layout: TextLayoutResult? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content { layout = it } }
        // Advancing the looper clock lets composition, measurement and text layout run so the
        // callback fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return layout ?: error("the label was never laid out")
    }

    @Test
    fun labelShowsItsTextInItsTypography() {
        val layout = layOut { onLayout ->
            VariantTextLabel(text = "Your order", variant = TypographyStyle.H2Style, onTextLayout = onLayout)
        }

        assertEquals("Your order", layout.layoutInput.text.text)
        // H2Style is expected to give 24 sp size, 32 sp line height and bold weight.
        assertEquals(24.sp, layout.layoutInput.style.fontSize)
        assertEquals(32.sp, layout.layoutInput.style.lineHeight)
        assertEquals(FontWeight.Bold, layout.layoutInput.style.fontWeight)
    }

    @Test
    fun explicitSizeOverridesTheVariantWhileItsLineHeightAndWeightStay() {
        val layout = layOut { onLayout ->
            VariantTextLabel(
                text = "Delivered",
                variant = TypographyStyle.BodyStrongStyle,
                fontSize = 18.sp,
                onTextLayout = onLayout,
            )
        }

        // The 18 sp argument replaces the size, while BodyStrongStyle's 20 sp line height and bold
        // weight are kept.
        assertEquals(18.sp, layout.layoutInput.style.fontSize)
        assertEquals(20.sp, layout.layoutInput.style.lineHeight)
        assertEquals(FontWeight.Bold, layout.layoutInput.style.fontWeight)
    }

    @Test
    fun explicitLineHeightWins() {
        val layout = layOut { onLayout ->
            VariantTextLabel(text = "Note", variant = TypographyStyle.BodyCaptionStyle, lineHeight = 30.sp, onTextLayout = onLayout)
        }

        // The explicit 30 sp replaces the caption line height, and the caption keeps its 12 sp
        // size.
        assertEquals(30.sp, layout.layoutInput.style.lineHeight)
        assertEquals(12.sp, layout.layoutInput.style.fontSize)
    }
}
