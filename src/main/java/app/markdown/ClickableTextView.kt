/*
 * Handles taps on ClickableSpan links itself. It maps the touch point to a character offset in the
 * layout and clicks the first span covering that offset on ACTION_UP. It consumes ACTION_DOWN on a
 * link so that the UP follows. When the text is selectable, the platform handling runs instead,
 * and the setTextIsSelectable override keeps that flag current.
 */
package app.markdown

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class ClickableTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    var textSelectable = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.performClick()

        //This prevents us from intercepting clicks when the user wants to select text
        if (textSelectable) return super.onTouchEvent(event)

        // if touch was lifted or first touch
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates: an x of 120 with left padding 16
            // and scrollX 0 gives 104.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= totalPaddingLeft
            y -= totalPaddingTop
            x += scrollX
            y += scrollY
            val layout = layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // The text must be a Spannable; otherwise this cast throws.
            val spannable = text as Spannable
            val linkSpans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
            if (linkSpans.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    linkSpans[0].onClick(this)
                }
                return true
            }
        }

        return false
    }

    override fun setTextIsSelectable(selectable: Boolean) {
        super.setTextIsSelectable(selectable)
        textSelectable = selectable
    }
}
