package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the profile overview page.
 */
public object ProfileOverviewContext : PageContext
