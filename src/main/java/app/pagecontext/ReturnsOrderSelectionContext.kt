package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the returns order selection page.
 */
public class ReturnsOrderSelectionContext : PageContext
