package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the repair solution page.
 */
public class RepairSolutionContext : PageContext
