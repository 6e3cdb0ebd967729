package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the invite to pay error page order.
 */
public class InviteToPayErrorOrderContext : PageContext
