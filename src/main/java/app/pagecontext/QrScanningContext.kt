package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the qr scanning page.
 */
public object QrScanningContext : PageContext
