/*
 * Shows a fact line and a slogan line beside a clickable icon, with a normal or inverted colour
 * scheme. Text comes either from XML attributes at construction or later from a ViewState passed
 * to bind. Both paths colour the fact text through TextFormatter.appendColoredDot and finish with
 * setInverted. ViewState is Parcelable, so its field order in writeToParcel and CREATOR must stay
 * matched.
 */
package eu.telmetix.shop.debugtool.presentation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.Colors
import eu.telmetix.designsystem.FactSloganNotBothArgumentsException
import eu.telmetix.shop.R
import styleable.FactSloganStyleable
import textutil.TextFormatter

/**
 * DEFAULT_FLAGS is passed as defStyleAttr, so no default style attribute is applied.
 */
class FactSloganWithIconView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    /**
     * Declared before init so it is set up first, because init writes to its views. The layout is
     * inflated into this view, and a missing child fails at once with an NPE naming the absent
     * resource.
     */
    private val binding: Colors = run {
        LayoutInflater.from(context).inflate(R.layout.view_fact_slogan_with_icon, this)
        val factText = findViewById<TextView>(R.id.view_fact_slogan_fact_text)
            ?: throw NullPointerException("Missing required view with ID: ${
                resources.getResourceName(R.id.view_fact_slogan_fact_text)
            }")
        val sloganIcon = findViewById<ImageView>(R.id.view_fact_slogan_icon) ?: throw NullPointerException(
            "Missing required view with ID: ${
                resources.getResourceName(R.id.view_fact_slogan_icon)
            }"
        )
        val sloganText = findViewById<TextView>(R.id.view_fact_slogan_slogan_text) ?: throw NullPointerException(
            "Missing required view with ID: ${
                resources.getResourceName(R.id.view_fact_slogan_slogan_text)
            }"
        )
        Colors(this, factText, sloganIcon, sloganText)
    }

    init {
        // With both style arguments 0, only the XML attributes and the theme supply values.
        val attrsArray = context.theme.obtainStyledAttributes(
            attrs,
            FactSloganStyleable.FactSloganWithIcon,
            DEFAULT_FLAGS,
            DEFAULT_FLAGS
        )
        attrsArray.apply {
            try {
                // Attribute indices: 0 = fact text, 1 = slogan text, 2 = inverted flag
                val factText = getString(0)
                val sloganText = getString(1)
                // An absent attribute reads as 0, which means not inverted. Only the value 1
                // inverts.
                val inverted = getInt(2, DEFAULT_FLAGS) == 1

                // A missing fact attribute leaves the text null, with no dot added. Unlike bind,
                // init does not require both lines.
                binding.factText.text = factText?.let { text ->
                    TextFormatter.appendColoredDot(context.getColor(R.color.hotOrange), text)
                }
                binding.sloganText.text = sloganText
                this@FactSloganWithIconView.setInverted(inverted)
            } finally {
                // Recycled in finally so the TypedArray is released even if applying the
                // attributes throws.
                attrsArray.recycle()
            }
        }
    }

    /**
     * Inverted swaps to a telmeTix background with white fact text. Normal mode uses a white
     * background with darkBlue fact text.
     */
    private fun setInverted(inverted: Boolean) {
        setBackgroundColor(context.getColor(if (inverted) R.color.telmeTix else R.color.white))
        binding.factText.setTextColor(context.getColor(if (inverted) R.color.white else R.color.darkBlue))
        binding.sloganText.setTextColor(context.getColor(if (inverted) R.color.antarcticBlue else R.color.telmeTix))
    }

    fun bind(state: ViewState) {
        state.run {
            // Because && binds tighter than ||, this throws if either pair has both parts set. For
            // example, factText "A" with a non-null factRes throws, even when the slogan pair is
            // valid.
            if (factText != null && factRes != null || sloganText != null && sloganRes != null) {
                throw IllegalArgumentException("You should fill either 'text' or 'textRes', not both.")
            }

            var factToSet: CharSequence? = factText
            var sloganToSet: CharSequence? = sloganText

            // A resource id takes the place of the null plain text, which the check above
            // guarantees.
            if (factRes != null) {
                factToSet = resources.getText(factRes)
            }
            if (sloganRes != null) {
                sloganToSet = resources.getText(sloganRes)
            }

            // Each line needs one source. For example, factText and factRes both null throw here,
            // after the both-set check has passed.
            if (factToSet == null || sloganToSet == null) {
                throw FactSloganNotBothArgumentsException()
            }

            binding.factText.text = TextFormatter.appendColoredDot(context.getColor(R.color.hotOrange), factToSet)
            binding.sloganText.text = sloganToSet
            // Called last so the scheme's text colours apply to the newly set text.
            setInverted(isInverted)
        }
    }

    /**
     * Only the icon is clickable. Each call replaces the previous listener.
     */
    fun setFilterClickListener(onClick: () -> Unit) {
        binding.icon.setOnClickListener {
            onClick()
        }
    }

    /**
     * Each line takes a resource id or a plain string, never both, and bind enforces this.
     */
    data class ViewState(
        val factRes: Int?,
        val factText: String?,
        val sloganRes: Int?,
        val sloganText: String?,
        val isInverted: Boolean
    ) : Parcelable {

        /** The records screen's form: both lines from resources, on the plain background (its filter icon shows always). */
        constructor(factText: Int, sloganText: Int, isFilterVisible: Boolean) : this(factText, null, sloganText, null, false)
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = object : Parcelable.Creator<ViewState> {
                // Reads in the order writeToParcel writes. For each resource id, a flag comes
                // first, and the value is read only when the flag is nonzero.
                override fun createFromParcel(`in`: Parcel) = ViewState(
                    factRes = `in`.readInt().takeIf { it != 0 }?.run {
                        `in`.readInt()
                    },
                    factText = `in`.readString(),
                    sloganRes = `in`.readInt().takeIf { it != 0 }?.run {
                        `in`.readInt()
                    },
                    sloganText = `in`.readString(),
                    isInverted = `in`.readInt() != 0
                )

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Each nullable id is written as 0 alone, or as 1 followed by the value. For example,
         * factRes null, factText "A", sloganRes 5, sloganText "B" and inverted give 0, "A", 1, 5,
         * "B", 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            factRes.let {
                if (it == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            dest.writeString(factText)
            sloganRes.let {
                if (it == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            dest.writeString(sloganText)
            dest.writeInt(if (isInverted) 1 else 0)
        }
    }

    private companion object {
        /**
         * Zero serves three roles here: the constructor's defStyleAttr, both style arguments of
         * obtainStyledAttributes, and the default for the inverted attribute.
         */
        const val DEFAULT_FLAGS = 0
    }
}
