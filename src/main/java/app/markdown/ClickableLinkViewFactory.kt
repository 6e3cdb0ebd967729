/*
 * Creates a ClickableTextView for AndroidView. It picks the link color from the given color, the
 * style's color or the default, and sets up the view so that it handles taps on links.
 */
package app.markdown

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import app.graphics.d1_2
import app.graphics.f1_2
import app.graphics.i
import androidx.compose.ui.text.TextStyle

class ClickableLinkViewFactory(
    val color: Long,
    val textStyle: TextStyle,
    val defaultColor: Long,
    val maxLines: Int,
) : Function1<Context, ClickableTextView> {

    override fun invoke(factoryContext: Context): ClickableTextView {
        // Falls back to the style's color, then to the default color
        var linkColor = color
        if (linkColor == d1_2.i) {
            linkColor = textStyle.color.value.toLong()
            if (linkColor == d1_2.i) {
                linkColor = defaultColor
            }
        }
        return ClickableTextView(factoryContext, null).apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            // The qualified receiver is needed because inside apply a plain maxLines refers to the
            // view's own property.
            this.maxLines = this@ClickableLinkViewFactory.maxLines
            setLinkTextColor(f1_2.j(linkColor))
            setTextIsSelectable(false)
            // This is set after setTextIsSelectable because that call replaces the movement method
            // itself.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
