package app.text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import app.graphics.GradientSource
import app.text.paint.applyAlpha

/**
 * A [CharacterStyle] that applies a shader created by a [GradientSource].
 *
 * The shader is held in derived state and follows the size state it is built from.
 *
 * @property gradientSource The source object capable of creating the shader.
 * @property shaderAlpha Alpha applied to the paint.
 */
internal class GradientShaderSpan(
    private val gradientSource: GradientSource,
    private val shaderAlpha: Float,
) : CharacterStyle(), UpdateAppearance {

    /**
     * Starts unspecified, so no shader exists until the text's layout stores its size here.
     */
    val colorState: MutableState<Size> = mutableStateOf(Size.Unspecified)

    /**
     * Derived state recreates the shader only when the stored size changes, not on every draw.
     */
    private val shader: State<Shader?> = derivedStateOf {
        val size = colorState.value
        if (size.isUnspecified) null else gradientSource.createShader(size)
    }

    /**
     * Updates the drawing state of the text paint.
     *
     * This method applies the alpha and assigns the current shader to the paint.
     *
     * @param paint The paint object to style.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.applyAlpha(shaderAlpha)
        // While the size is unspecified this sets a null shader, which removes any shader already
        // on the paint.
        paint.shader = shader.value
    }
}
