/*
 * Shows a bordered card with an image and a title line, and turns clicks on it into intents that
 * carry the card's id. setCardState fills the view from a ViewState: it records the id in cardId,
 * builds the title text and passes the image URL to ImageLoader. The intents stream reads cardId
 * at click time, so each Click carries the id from the latest setCardState call. ViewState is
 * Parcelable, and its CardViewStateCreator reads the fields back in the order writeToParcel wrote
 * them.
 */
package eu.telmetix.designsystem.molecules.visualentrancecard

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.VisualEntranceCardBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R
import app.textselection.ImageLoader
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks

class VisualEntranceCard(
    context: Context,
     attrs : AttributeSet?
) : ConstraintLayout(
    context,
    attrs,
    0
) {

    val binding: VisualEntranceCardBinding
    /**
     * Null until setCardState runs, while the click mapping in intents reads it with !!, so
     * setCardState has to be called before clicks are observed.
     */
    var cardId: String? = null

    init {
        // Inflating with this view as parent attaches the layout's children directly here, which
        // is why the binding can then be bound to this view.
        LayoutInflater.from(context).inflate(R.layout.merge_visual_entrance_card, this)
        binding = VisualEntranceCardBinding.bind(this)
        background = context.getDrawable(R.drawable.bg_border_background)
    }

    data class ViewState(val id : String, val title : String, val imageUrl : String, val additionalText: String?) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = CardViewStateCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the reads in createFromParcel, and additionalText may be
         * written as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(imageUrl)
            dest.writeString(additionalText)
        }

        class CardViewStateCreator : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                // Reads happen in write order; the first three are asserted non-null because their
                // properties are non-null types, while additionalText stays nullable.
                return ViewState(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(i: Int): Array<ViewState?> {
                return arrayOfNulls(i)
            }
        }
    }

    sealed class CardIntent {
        data class Click(val id: String) : CardIntent()
    }

    fun setCardState(cardViewState: ViewState) {
        var cardText : CharSequence = cardViewState.title
        cardId = cardViewState.id
        // With additionalText "2 left" and title "Shoes" the text becomes "Shoes 2 left", with 0
        // to 6 bold (trailing space included) and 6 to 12 in the secondary color; with no
        // additionalText the plain title is shown.
        cardViewState.additionalText?.let {
            SpannableStringBuilder().apply {
                var start = length
                append("${cardViewState.title} ")
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start = length
                val typographySecondaryInt = ki3.e(this@VisualEntranceCard, R.attr.colorTypographySecondary)
                append(cardViewState.additionalText)
                setSpan(
                    ForegroundColorSpan(typographySecondaryInt),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                cardText = this
            }
        }
        binding.textViewTitle.text = cardText
        ImageLoader.load(binding.viewImage, cardViewState.imageUrl)
    }

    // Every click on the card is mapped to a click intent carrying the current card id
    val intents: Observable<CardIntent>
        get() = ObservableMap(this.clicks()) { CardIntent.Click(cardId!!) }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
