package eu.telmetix.designsystem.components.links.link

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import eu.telmetix.shop.R

/**
 * The design system's text link: a text in the link style (Body.Link) that the screen makes
 * clickable. Written from its layouts (merge_notice_with_link) and callers, which set its text and
 * visibility and listen to its clicks.
 */
class Link(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTextAppearance(R.style.Body_Link)
    }
}
