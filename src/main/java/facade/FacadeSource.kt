/*
 * Extends BaseFacade with five accessors, each returning a different flow type from navigation2
 * that an implementer must supply.
 */
package facade

import core.BaseFacade
import navigation2.CartFlow
import navigation2.CheckoutFlow
import navigation2.OrderFlow
import navigation2.ProfileFlow
import navigation2.ReturnFlow

interface FacadeSource : BaseFacade {

    fun getSummary(): CheckoutFlow

    fun getOrder(): ProfileFlow

    fun getProductDetails(): CartFlow

    fun getStock(): ReturnFlow

    fun getTracking(): OrderFlow

}
