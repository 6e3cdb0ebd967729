/*
 * A material switch that takes its default style from the switchStyle theme attribute.
 */
package eu.telmetix.designsystem.components.toggle

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial as BaseSwitch
import eu.telmetix.shop.R

class Toggle(context: Context, attrs: AttributeSet?) : BaseSwitch(context, attrs, R.attr.switchStyle)
