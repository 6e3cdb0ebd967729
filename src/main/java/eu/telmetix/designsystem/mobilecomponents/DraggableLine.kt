/*
 * Inflates a merge layout into this ConstraintLayout and checks at construction that it contains
 * view_drag_line, throwing a NullPointerException that names the resource if it does not.
 */
package eu.telmetix.designsystem.mobilecomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.R

public class DraggableLine(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_drag_line, this, true)
        // The lookup result is discarded; the call serves only as a presence check.
        findViewById<View>(R.id.view_drag_line) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_drag_line))
    }
}
