package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the returns product selection page.
 */
public class ReturnsProductSelectionContext : PageContext
