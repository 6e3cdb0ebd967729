package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the quincy page.
 */
public data class AppQuincyContext(
    val storeId:String,
) : PageContext
