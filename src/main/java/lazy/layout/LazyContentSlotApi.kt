/*
 * Contract for content slots whose two base setters throw until an implementer overrides them.
 * setItem and setComposable only funnel into those setters, so they fail the same way unless
 * setItemContent and setContent are overridden.
 */
package lazy.layout

import app.adapters2.ArStateUpdate
import app.functions2.j_2
import v1.f_2

internal interface LazyContentSlotApi{
    fun setContent(content : Function3<LazyItemScope, j_2, Int, Any?>){
        throw IllegalStateException("The method is not implemented")
    }

    @zi1.d_2
    fun setItem(index : Int, content : f_2){
        // The key lambda is null and the content type comes from ArStateUpdate(1).
        this.setItemContent(index, null, ArStateUpdate(1), content)
    }

    fun setItemContent(index : Int, key : Function1<Int, Any?>? , contentType : Function1<Int, Any?>, content : f_2){
        throw IllegalStateException("The method is not implemented")
    }

    fun setComposable(content : f_2){



        // The content is wrapped twice, first in ComposableContentLambda and then in f_2 with a
        // fixed key and true, before it reaches setContent.
        val composableContentLambda = ComposableContentLambda(content)
        this.setContent(f_2(1691919627, true, composableContentLambda ))
    }
}
