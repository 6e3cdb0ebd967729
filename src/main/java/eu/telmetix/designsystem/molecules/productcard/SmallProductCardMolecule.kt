/*
 * Inflates the small product card layout into this view, checks during construction that each
 * expected child view exists, and exposes one intent flow built from a fixed base source and a
 * public Provider. The init block only verifies the children: each lookup result is dropped, and
 * the first missing id stops construction with a NullPointerException that carries that id's
 * resource name. getIntents combines the two sources again on every call, and each call passes the
 * same baseIntents and intentSubject instances, so every returned flow draws on the same two
 * sources.
 */
package eu.telmetix.designsystem.molecules.productcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.ViewBinder
import com.google.android.material.card.MaterialCardView
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom
import eu.telmetix.designsystem.components.availabilitystate.AvailabilityState
import eu.telmetix.designsystem.components.labels.ConditionLabel
import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView
import eu.telmetix.shop.R
import flows.CommodityType
import streams.IntentFlow
import subjects.Provider

/**
 * A small product card molecule view.
 */
public class SmallProductCardMolecule(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Holds the CommodityType object itself, which getIntents passes as the first source to
     * mergeArray; every card refers to that same object.
     */
    private val baseIntents: CommodityType = CommodityType
    /**
     * Public, so code outside the card can reach it; getIntents passes this same instance on each
     * call, so every flow it returns shares it.
     */
    public val intentSubject: Provider<Any> = Provider()

    init {
        // attachToRoot is true, so the merge layout's children are added straight to this
        // ConstraintLayout and can be found from this by id.
        LayoutInflater.from(context).inflate(R.layout.merge_molecule_small_product_card, this, true)

        // The checks run one after another, so the first missing id in this order is the one
        // reported, and the ids after it are not checked.
        ViewBinder.findChild<ConditionLabel>(this, R.id.condition_label)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.condition_label
                    )
                )
            )
        ViewBinder.findChild<EnergyLabelView>(this, R.id.energy_label_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.energy_label_view
                    )
                )
            )
        ViewBinder.findChild<MaterialCardView>(this, R.id.product_image_card)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.product_image_card
                    )
                )
            )
        ViewBinder.findChild<View>(this, R.id.space_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.space_view
                    )
                )
            )
        ViewBinder.findChild<AvailabilityState>(this, R.id.view_product_availability_state)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_product_availability_state
                    )
                )
            )
        ViewBinder.findChild<AppCompatImageView>(this, R.id.view_product_image)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_product_image
                    )
                )
            )
        ViewBinder.findChild<SalesPriceAtom>(this, R.id.view_product_price)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_product_price
                    )
                )
            )
        ViewBinder.findChild<ReviewRating>(this, R.id.view_product_review_info)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_product_review_info
                    )
                )
            )
        // Once this last lookup finds the title view, construction completes with all nine
        // children confirmed present.
        ViewBinder.findChild<TextView>(this, R.id.view_product_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_product_title
                    )
                )
            )
    }

    /**
     * Returns [baseIntents] merged with [intentSubject] as one [IntentFlow].
     */
    public fun getIntents(): IntentFlow<Any> {
        // baseIntents goes first and intentSubject second; the result is typed Any, so subscribers
        // must check the type of each item they receive.
        return IntentFlow.mergeArray(baseIntents, intentSubject)
    }
}
