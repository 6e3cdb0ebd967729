package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the returns details page.
 */
public class ReturnsDetailsContext : PageContext
