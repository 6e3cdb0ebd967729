/*
 * Plain AppCompatTextView subclass with no added behaviour, built with default style attribute
 * zero.
 */
package eu.telmetix.shop.search.filter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FacetPriceItemRangeLabel(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0)
