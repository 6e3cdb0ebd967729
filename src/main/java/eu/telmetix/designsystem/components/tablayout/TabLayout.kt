/*
 * Subclasses the Material tab layout only to pass R.attr.styleTabLayout as its default style
 * attribute.
 */
package eu.telmetix.designsystem.components.tablayout

import android.content.Context
import android.util.AttributeSet
import eu.telmetix.shop.R
import com.google.android.material.tabs.TabLayout as BaseTabLayout

public class TabLayout(
    context: Context,
    attrs: AttributeSet?
) : BaseTabLayout(context, attrs, R.attr.styleTabLayout)
