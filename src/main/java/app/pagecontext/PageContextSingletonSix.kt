/*
 * Stateless PageContext singleton; every reference shares one data-free instance.
 */
package app.pagecontext

import shop.marker.PageContext

object PageContextSingletonSix : PageContext
