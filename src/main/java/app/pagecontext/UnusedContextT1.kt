/*
 * Page context class with no fields, so only its type distinguishes it.
 */
package app.pagecontext

import shop.marker.PageContext

class UnusedContextT1 : PageContext
