package eu.telmetix.shop.presentation.search.filter

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/** A TextView that works as a label for a price range. */
class FacetPriceItemRangeLabel(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs, 0)
