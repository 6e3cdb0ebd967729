/*
 * Subclasses j_2, passing the context and attributes with a style attribute of 0.
 */
package eu.telmetix.shop.presentation.product.priberel

import android.content.Context
import android.util.AttributeSet
import zd.j_2

class CBPhotoView(context: Context, attrs: AttributeSet) : j_2(context, attrs, 0)
