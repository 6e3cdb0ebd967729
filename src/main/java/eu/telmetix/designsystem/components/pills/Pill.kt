package eu.telmetix.designsystem.components.pills

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A pill: a short label of its own; its binding (app.bindings.PillBinding) wraps one in a frame.
 */
class Pill(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
