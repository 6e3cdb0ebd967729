package app.theme7

import app.ui.theme2.AppDimens
import app.ui.theme2.DimensDefaults

/**
 * Layout dimensions for Theme 7.
 *
 * Every value is read from [DimensDefaults.DEFAULT].
 */
object Dimens : AppDimens {
    /**
     * Resolved once when the object is first used. Every getter below returns the matching value
     * from it unchanged.
     */
    private val tokens = DimensDefaults.DEFAULT

    /**
     * Getters read on each access rather than copying into fields, so no value is duplicated here.
     */
    override val spacing: Float
        get() = tokens.spacing

    override val borderWidth: Float
        get() = tokens.borderWidth

    override val iconSize: Float
        get() = tokens.iconSize

    override val labelSize: Float
        get() = tokens.labelSize
}
