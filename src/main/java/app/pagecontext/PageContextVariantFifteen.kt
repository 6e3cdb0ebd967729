/*
 * Stateless PageContext class; separate instances compare by reference, never equal.
 */
package app.pagecontext

import shop.marker.PageContext

class PageContextVariantFifteen : PageContext
