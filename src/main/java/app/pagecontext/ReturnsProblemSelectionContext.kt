package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the returns problem selection page.
 */
public class ReturnsProblemSelectionContext : PageContext
