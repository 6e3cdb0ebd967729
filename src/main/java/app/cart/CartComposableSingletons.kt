/*
 * Two static fields, each built from a fixed key, false and a body object.
 */
package app.cart

object CartComposableSingletons {
    @JvmField
    val lambda1: v1.f_2 = v1.f_2(-946935335, false, CartSingletonsLambda1Body())

    @JvmField
    val lambda2: v1.f_2 = v1.f_2(-1900530159, false, CartSingletonsLambda2Body())
}
