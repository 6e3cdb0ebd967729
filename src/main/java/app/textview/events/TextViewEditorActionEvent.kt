/*
 * Holds one editor action from a TextView: its action id and optional key event.
 */
package app.textview.events

import android.view.KeyEvent
import android.widget.TextView

data class TextViewEditorActionEvent(val view: TextView, val actionId: Int, val keyEvent: KeyEvent?)
