/*
 * Custom ConstraintLayout for the empty order screen, built for XML inflation since it takes a
 * non-null AttributeSet: it inflates merge_order_overview_empty into itself, binds the children as
 * EmptyOrderBinding, and animates child layout changes through a LayoutTransition.
 */
package eu.telmetix.shop.presentation.order

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import eu.telmetix.shop.R

import app.bindings.EmptyOrderBinding

class OrderOverviewEmptyOrganism(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    val binding: EmptyOrderBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_order_overview_empty, this)
        binding = EmptyOrderBinding.bind(this)
        layoutTransition = LayoutTransition()
    }
}
