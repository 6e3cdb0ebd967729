/*
 * A ConstraintLayout that inflates its layout and attaches it to itself during construction. It
 * also declares a parcelable ViewState made of a title and a list of conditions.
 */
package eu.telmetix.shop.presentation.product.insurance.insurancepackage.conditions

import Ja.ConditionsHolder
import Ja.Condition

import Kl.VelraVoConditionsViewBinding

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import eu.telmetix.shop.presentation.product.insurance.insurancepackage.conditions.VelraVoConditionsModel.VelraVoCondition

import kotlinx.parcelize.Parcelize

class VelraVoConditionsView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before binding, so it is initialized before inflation runs.
     */
    private val conditionsHolder = ConditionsHolder<Condition>()

    private val binding: VelraVoConditionsViewBinding = createBinding(context)

    private fun createBinding(context: Context): VelraVoConditionsViewBinding {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated hierarchy to this view as its children.
        return VelraVoConditionsViewBinding.inflate(inflater, this, true)
    }

    @Parcelize
    data class ViewState internal constructor(
        val title: String,
        val conditions: List<VelraVoCondition>
    ) : Parcelable
}
