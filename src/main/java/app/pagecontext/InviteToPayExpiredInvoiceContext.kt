package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the invite to pay expired page invoice.
 */
public class InviteToPayExpiredInvoiceContext : PageContext
