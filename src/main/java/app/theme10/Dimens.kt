package app.theme10

import app.theme12.ComponentDimens

object Dimens {
    /**
     * One shared instance; DimensImpl adds no state beyond baseDensity.
     */
    val instance = DimensImpl()

    // Every dimension comes from BaseDimens.
    class DimensImpl : ComponentDimens by BaseDimens {
        // Not read by any member.
        @JvmField
        val baseDensity = 1.0f
    }
}
