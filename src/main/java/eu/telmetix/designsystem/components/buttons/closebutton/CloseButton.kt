/*
 * An image button that shows a close cross, pads itself equally on all sides, and takes its
 * drawable and tint from its XML attributes. The integer at index 2 of the button attributes
 * selects one of the three types. The boolean at index 1 picks the small cross. The color at index
 * 0 tints only the default type.
 */
package eu.telmetix.designsystem.components.buttons.closebutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.attributes.AttributeIds
import colors.ColorAttributeReader
import com.google.android.gms.internal.ads.le_2
import eu.telmetix.shop.R

class CloseButton(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet, 0) {

    /**
     * The value is compared with the integer attribute at index 2, which defaults to 0, the
     * default type.
     */
    enum class CloseButtonType(val value: Int) {
        TYPE_DEFAULT(0),
        TYPE_NOT_TRANSPARENT(1),
        TYPE_INVERTED(2)
    }

    init {
        // The same value is used for all four sides, not only the horizontal ones.
        val horizontalPadding = le_2.b(context, R.integer.gap_4)
        setPadding(
            horizontalPadding,
            horizontalPadding,
            horizontalPadding,
            horizontalPadding
        )

        // Without XML attributes, only the padding is set and no drawable is shown.
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, AttributeIds.buttonAttributes)
            val buttonType = typedArray.getInt(2, 0)
            val isSmallButton = typedArray.getBoolean(1, false)

            // This combination is rejected at inflation, since the not transparent type always
            // uses its single circle drawable.
            if (isSmallButton && buttonType == CloseButtonType.TYPE_NOT_TRANSPARENT.value) {
                throw IllegalArgumentException("Small variation in close button comopnent is not allowed for the not transparent button type")
            }

            // Any failure while reading the color at index 0 falls back to a fixed color resource
            // instead of aborting inflation.
            val color = try {
                ColorAttributeReader.read(typedArray, 0)
            } catch (e: Throwable) {
                context.getColor(R.color.telmeTix)
            }

            // Any other value, for example 3, matches no branch and leaves the view without a
            // drawable or tint.
            when (typedArray.getInt(2, 0)) {
                CloseButtonType.TYPE_DEFAULT.value -> {
                    setImageDrawable(
                        this.context.getDrawable(if (isSmallButton) R.drawable.ic_close_button_cross_small else R.drawable.ic_close_button_cross)
                    )

                    setColorFilter(color)
                }

                // Both the small flag and the color read above are ignored here. The drawable and
                // the white tint are fixed.
                CloseButtonType.TYPE_NOT_TRANSPARENT.value -> {
                    setImageDrawable(this.context.getDrawable(R.drawable.ic_circle_cross))
                    setColorFilter(context.getColor(R.color.white))
                }

                CloseButtonType.TYPE_INVERTED.value -> {
                    setImageDrawable(
                        this.context.getDrawable(if (isSmallButton) R.drawable.ic_close_button_cross_small else R.drawable.ic_close_button_cross)
                    )
                    setColorFilter(context.getColor(R.color.white))
                }
            }

            // Recycled only after the last read from the typed array.
            typedArray.recycle()
        }
    }

}
