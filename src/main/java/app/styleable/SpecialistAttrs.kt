package app.styleable

import eu.telmetix.shop.R

/**
 * The attributes SpecialistComponent reads from its XML: the category (index 0), then the name
 * (index 1).
 */
object SpecialistAttrs {
    @JvmField
    val ATTRS: IntArray = R.styleable.SpecialistComponent
}
