package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the invite to pay already paid order page.
 */
public class InviteToPayAlreadyPaidOrderContext : PageContext
