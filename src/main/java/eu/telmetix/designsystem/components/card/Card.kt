/*
 * Inflates a merge layout straight into a Material card, then looks up its image, link and
 * subtitle views by hand. Init throws as soon as any of them is missing, so a constructed card
 * always has a complete binding before bind is called. bind copies a CardViewState's drawable and
 * string resource ids into those three views. CardViewState is parcelled as three ints in the same
 * order as its constructor.
 */
package eu.telmetix.designsystem.components.card

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import eu.telmetix.shop.R
import pi.CardBinding
import qo.getDrawable

class Card @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, R.attr.styleCard) {

    val binding: CardBinding

    init {
        // With a parent given, the merge layout's children are attached as direct children of this
        // card, which is where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.merge_card_view, this)

        // Look up the merged child views; report the first one that is missing.
        val imageView: ImageView? = ViewBindings.findChildViewById(this, R.id.view_image_card)
        val linkView: TextView? = ViewBindings.findChildViewById(this, R.id.view_link_card)
        val subTitleView: TextView? = ViewBindings.findChildViewById(this, R.id.view_link_card_subTitle)
        if (imageView == null || linkView == null || subTitleView == null) {
            // Only the first missing view is reported, checked in the order image, link, subtitle.
            // For example, if both the link and the subtitle are missing, the message names only
            // view_link_card.
            val missingId = when {
                imageView == null -> R.id.view_image_card
                linkView == null -> R.id.view_link_card
                else -> R.id.view_link_card_subTitle
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // After the null check above, smart casts let the three views pass as non-null.
        binding = CardBinding(this, imageView, linkView, subTitleView, 0)

        background = getDrawable(this, R.drawable.bg_border_background)
    }

    /**
     * Each call overwrites all three views, so the card can be rebound to a new state. If a text
     * id does not resolve to a string, setText(int) throws Resources.NotFoundException.
     */
    fun bind(viewState: CardViewState) {
        binding.run {
            linkView.setText(viewState.textRes)
            // Inside binding.run, this refers to the binding, so the label is needed to pass the
            // Card view itself.
            imageView.setImageDrawable(getDrawable(this@Card, viewState.imageResource))
            subTitleView.setText(viewState.textSub)
        }
    }

    data class CardViewState(
        @DrawableRes
        val imageResource: Int,
        @StringRes
        val textRes: Int,
        @StringRes val textSub: Int
    ) : Parcelable {
        /**
         * The write order imageResource, textRes, textSub must match the positional reads in
         * createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(imageResource)
            out.writeInt(textRes)
            out.writeInt(textSub)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardViewState> = object : Parcelable.Creator<CardViewState> {
                override fun createFromParcel(parcel: Parcel): CardViewState =
                    CardViewState(parcel.readInt(), parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<CardViewState>(size)
            }
        }
    }
}
