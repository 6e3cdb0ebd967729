/*
 * Sends one GraphQL mutation that calls subscribe under activeMail with a single input variable
 * and reads back only isSuccess. The text from c, the variable written in e, the adapter from a
 * and the root field from d all describe one shape. Changing the query text therefore means
 * changing Data, ActiveMail and Subscribe to match.
 */
package accessory.query

import app.graphql.MutationTypes
import app.graphql.SubscribeInput
import app.graphql.adapters2.ActiveMailAdapter
import app.graphql2.SubscribeSelections
import adapters.ProductEmailInputAdapter

data class ActiveMailProductStockAvailabilitySubscriptionMutation(
    val input: SubscribeInput,
) : bb.o0_2<ActiveMailProductStockAvailabilitySubscriptionMutation.Data> {
    override fun b(): String = "761c6800382a2d1b0504697b0e20d8d887cd1d2786edf0823bb6d8d2e5fea9cd"

    override fun c(): String =
        "mutation ActiveMailProductStockAvailabilitySubscription(\$input: subscribeInput!) " +
            "{ activeMail { subscribe(subscribeInput: \$input) { isSuccess } } }"

    override fun name(): String = "ActiveMailProductStockAvailabilitySubscription"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        // This name must match the $input variable declared in the text returned by c, or the
        // server cannot bind the value.
        writer.D("input")
        bb.b_2.c(ProductEmailInputAdapter, false).a(writer, customScalarAdapters, input)
    }

    override fun a(): bb.q0_2<Data> = bb.b_2.c(ActiveMailAdapter, false)

    override fun d(): bb.t_2 = bb.t_2("data", MutationTypes.type, null, emptyList(), emptyList(), SubscribeSelections.activeMailSelection)

    data class Data(
        val activeMail: ActiveMail?,
    ) : bb.o0_2.a_2

    data class ActiveMail(
        val subscribe: Subscribe?,
    )

    data class Subscribe(
        val isSuccess: Boolean,
    )
}
