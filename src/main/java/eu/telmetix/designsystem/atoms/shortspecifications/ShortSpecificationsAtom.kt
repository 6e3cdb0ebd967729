/*
 * Sets up a RecyclerView for short specifications, assigning a vertical, non-reversed linear
 * layout manager and an ActionRelay adapter once at construction.
 */
package eu.telmetix.designsystem.atoms.shortspecifications

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ActionRelay

class ShortSpecificationsAtom(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet, 0) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ActionRelay<Nothing>()
    }
}
