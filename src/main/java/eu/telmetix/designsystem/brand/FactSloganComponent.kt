/*
 * Shows a fact line ending in a coloured dot and a slogan line, with background and text colours
 * set by one of four styles. XML attributes give the first values during init, and render later
 * replaces them from a ViewState, which can also be parcelled. Both paths end in setStyle, which
 * reads the binding, so the binding must be inflated before any style is applied.
 */
package eu.telmetix.designsystem.brand

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.attributes.AttributeIds
import bindings.FactSloganBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.designsystem.FactSloganNotBothArgumentsException
import eu.telmetix.designsystem.TextAndResourceArgumentException
import eu.telmetix.shop.R
import textutil.TextFormatter

class FactSloganComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    enum class Style {
        DEFAULT, INVERTED, INVERTED_ALTERNATIVE, QUINCY_CARD
    }

    private val binding: FactSloganBinding

    /**
     * Each line must come from exactly one source, a string resource id or literal text. render
     * checks this, not the constructor, so an invalid state can still be built and parcelled.
     */
    data class ViewState(
        @StringRes val factRes: Int? = null,
        val factText: String? = null,
        @StringRes val sloganRes: Int? = null,
        val sloganText: String? = null,
        val style: Style = Style.DEFAULT

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the argument order in createFromParcel. Each nullable id
         * is preceded by a flag: factRes null with factText "Fast" writes 0 then "Fast", while a
         * set factRes writes 1 then the id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (factRes != null) {
                parcel.writeInt(1)
                parcel.writeInt(factRes)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeString(factText)

            if (sloganRes != null) {
                parcel.writeInt(1)
                parcel.writeInt(sloganRes)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeString(sloganText)
            // The style is stored by name, so on reading, a name with no matching constant makes
            // valueOf throw IllegalArgumentException.
            parcel.writeString(style.name)
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                // Named arguments are evaluated in the order written, which mirrors writeToParcel;
                // each flag is read first, and the id only when the flag is nonzero.
                return ViewState(
                    factRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    factText = parcel.readString(),
                    sloganRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sloganText = parcel.readString(),
                    style = Style.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

    }

    init {
        binding = FactSloganBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            AttributeIds.factSlogan,
            0,
            0
        )

        try {
            // Styleable indices: fact text, slogan text, style
            val fact = a.getString(0)
            val slogan = a.getString(1)

            // A missing style attribute gives 0, which falls to the else branch and DEFAULT, and
            // so does any value above 3.
            val styleId = a.getInt(2, 0)

            // Only the fact gets the dot; with no fact attribute the text is set to null.
            binding.viewFactText.text = fact?.let { factText ->
                TextFormatter.appendColoredDot(
                    ki3.e(this, R.attr.colorTypographyFactDot),
                    factText
                )
            }

            binding.viewSloganText.text = slogan

            when (styleId) {
                1 -> setStyle(Style.INVERTED)
                2 -> setStyle(Style.INVERTED_ALTERNATIVE)
                3 -> setStyle(Style.QUINCY_CARD)
                else -> setStyle(Style.DEFAULT)
            }
        } finally {
            // This sits in finally so the typed array is recycled even if formatting or setStyle
            // throws.
            a.recycle()
        }
    }

    fun render(viewState: ViewState) {
        var fact: CharSequence? = viewState.factText
        var slogan: CharSequence? = viewState.sloganText

        val factRes = viewState.factRes
        val sloganRes = viewState.sloganRes

        // Giving both sources for either line fails first: factText "A" with factRes also set
        // throws before any resource is read.
        if (fact != null && factRes != null
            || slogan != null && sloganRes != null
        ) {
            throw TextAndResourceArgumentException()
        }

        if (factRes != null) {
            fact = resources.getText(factRes)
        }
        if (sloganRes != null) {
            slogan = resources.getText(sloganRes)
        }

        // This is reached when a line had neither text nor resource, for example only sloganRes
        // with no fact at all.
        if (fact == null || slogan == null)
            throw FactSloganNotBothArgumentsException()

        val coloredFact = TextFormatter.appendColoredDot(
            ki3.e(binding.viewFactText, R.attr.colorTypographyFactDot),
            fact
        )

        binding.viewFactText.text = coloredFact
        binding.viewSloganText.text = slogan

        setStyle(viewState.style)
    }

    /**
     * Both inverted styles share the inverted text colours, while QUINCY_CARD keeps the regular
     * text colours on a transparent background.
     */
    private fun setStyle(style: Style) {
        binding.background.setBackgroundColor(
            when (style) {
                Style.DEFAULT -> ki3.e(this, R.attr.colorBackground)
                Style.INVERTED -> ki3.e(this, R.attr.colorPromoCardBackground)
                Style.INVERTED_ALTERNATIVE -> ki3.e(this, R.attr.colorPrimaryDark)
                Style.QUINCY_CARD -> Color.TRANSPARENT
            }
        )
        binding.viewFactText.setTextColor(
            ki3.e(
                this,
                if (style == Style.INVERTED || style == Style.INVERTED_ALTERNATIVE) R.attr.colorTypographyFactInverted
                else R.attr.colorTypographyFact
            )
        )
        binding.viewSloganText.setTextColor(
            ki3.e(
                this,
                if (style == Style.INVERTED || style == Style.INVERTED_ALTERNATIVE) R.attr.colorTypographySloganInverted
                else R.attr.colorTypographySlogan
            )
        )
    }
}
