/*
 * Shows the choice string resource in one TextView inside this LinearLayout, giving annotated
 * emphasis ranges a bigger text appearance and the slab font, over a filled shape with an arrow
 * tip on the orientation side. Padding and text style are fixed in init from the starting
 * orientation, while dispatchDraw rebuilds the shape from the current orientation and size on each
 * draw, before the child is drawn on top.
 */
package app.ui.promo2

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.attributes.CustomTypefaceSpan
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R
import fonts.FontResources

class ChoiceLabel(
    context: Context,
    var orientation: Orientation
) : LinearLayout(context, null, 0) {

    /**
     * Exposes the Path that dispatchDraw resets and refills, so it holds the last drawn shape.
     */
    val path: Path
        get() = arrowPath

    enum class Orientation {
        POINTING_RIGHT,
        POINTING_LEFT
    }

    private val arrowPath = Path()
    private val arrowPaint: Paint
    private val arrowWidth: Int

    init {
        val root: LinearLayout = this
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        arrowWidth = resources.getDimensionPixelSize(R.dimen.coolblues_choice_label_arrow_width)

        val gap = resources.getDimensionPixelSize(R.dimen.gap_2)

        // In left-to-right layouts start means left: with arrowWidth 20 and gap 8, the arrow side
        // gets 28 pixels of padding and the others 8.
        val textStyle = if (orientation == Orientation.POINTING_LEFT) {
            root.setPaddingRelative(arrowWidth + gap, gap, gap, gap)
            R.style.CoolbluesChoiceLabelSmallPart_Right
        } else {
            root.setPaddingRelative(gap, gap, arrowWidth + gap, gap)
            R.style.CoolbluesChoiceLabelSmallPart_Left
        }

        val label = TextView(context, null, 0, textStyle).apply {
            setBackgroundColor(ki3.e(this@ChoiceLabel, R.attr.colorCoolbluesChoice))
            // The cast needs the resource to carry markup, since getText returns a plain String
            // for unstyled text.
            val choiceText = context.getText(R.string.coolblues_choice) as SpannedString
            // Spans are read from the immutable original and set on this mutable copy at the same
            // offsets.
            val spannable = SpannableString(choiceText)
            // Annotated "emphasis" parts get the big style and the slab font
            choiceText.getSpans(0, choiceText.length, Annotation::class.java)
                .forEach { annotation ->
                    if (annotation.key == "emphasis") {
                        val start = choiceText.getSpanStart(annotation)
                        val end = choiceText.getSpanEnd(annotation)
                        spannable.setSpan(
                            TextAppearanceSpan(context, R.style.CoolbluesChoiceLabelBigPart),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            CustomTypefaceSpan(
                                Typeface.create(
                                    FontResources.getFont(context, R.font.dobraslab_medium),
                                    Typeface.NORMAL
                                )
                            ),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            text = spannable
        }

        root.addView(label)

        arrowPaint.color = ki3.e(this, R.attr.colorCoolbluesChoice)
        // Rounds every corner of the shape, the arrow tip included, with a 9 pixel radius.
        arrowPaint.pathEffect = CornerPathEffect(9f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Background shape with the arrow on the pointing side
        arrowPath.reset()
        // Local width excludes the arrow; for a 200 by 40 view with arrowWidth 20, POINTING_RIGHT
        // traces (0,0), (180,0), (200,20), (180,40), (0,40) and the other case (0,20), (20,0),
        // (200,0), (200,40), (20,40).
        val w = width.toFloat()
        val width = w - arrowWidth
        val height = height.toFloat()
        if (orientation == Orientation.POINTING_RIGHT) {
            arrowPath.moveTo(0f, 0f)
            arrowPath.lineTo(width, 0f)
            arrowPath.lineTo(width + arrowWidth, height / 2)
            arrowPath.lineTo(width, height)
            arrowPath.lineTo(0f, height)
        } else {
            arrowPath.moveTo(0f, height / 2)
            arrowPath.lineTo(arrowWidth.toFloat(), 0f)
            arrowPath.lineTo(width + arrowWidth, 0f)
            arrowPath.lineTo(width + arrowWidth, height)
            arrowPath.lineTo(arrowWidth.toFloat(), height)
        }
        arrowPath.close()
        canvas.drawPath(arrowPath, arrowPaint)
        super.dispatchDraw(canvas)
    }
}
