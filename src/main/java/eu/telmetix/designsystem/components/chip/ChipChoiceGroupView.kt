package eu.telmetix.designsystem.components.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import app.views.bindings.ChipChoiceBinding
import com.google.android.material.chip.ChipGroup
import eu.telmetix.shop.R

/**
 * The UI representation of multiple chip choices.
 *
 * @param context is the current context.
 * @param attributeSet is the set of attributes of this view.
 */
class ChipChoiceGroupView(
    context: Context,
    attributeSet: AttributeSet?
) : ChipGroup(
    context,
    attributeSet,
    0
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: ChipChoiceBinding

    init {
        // Inflates a chip group layout inside this ChipGroup, so chips go into the inner group
        // held by the binding.
        inflater.inflate(R.layout.merge_chip_group, this)
        val chipGroup = ViewBindings.findChildViewById<ChipGroup>(this, R.id.view_chip_group)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_chip_group))
        binding = ChipChoiceBinding(this, chipGroup)
    }

    /**
     * Uses the deprecated single selection listener on the inner group, not on this view.
     */
    @Suppress("DEPRECATION")
    fun setCheckedChangeListener(listener: ChipGroup.OnCheckedChangeListener) {
        binding.chipGroup.setOnCheckedChangeListener(listener)
    }
}
