package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the returns solution selection page.
 */
public class ReturnsSolutionSelectionContext : PageContext
