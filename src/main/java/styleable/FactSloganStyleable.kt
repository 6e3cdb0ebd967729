package styleable

import eu.telmetix.shop.R

/**
 * Attribute set FactSloganWithIconView reads from XML: index 0 the fact text, 1 the slogan text,
 * 2 the style (the value 1 is inverted).
 */
object FactSloganStyleable {
    @JvmField
    val FactSloganWithIcon = intArrayOf(R.attr.factSloganFact, R.attr.factSloganSlogan, R.attr.factSloganStyle)
}
