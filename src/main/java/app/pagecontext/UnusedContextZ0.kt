/*
 * Singleton page context object with no fields or behaviour.
 */
package app.pagecontext

import shop.marker.PageContext

object UnusedContextZ0 : PageContext
