package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the invite to pay error page invoice.
 */
public class InviteToPayErrorInvoiceContext : PageContext
