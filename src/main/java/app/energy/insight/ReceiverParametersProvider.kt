/*
 * Returns, by kind, either the wrapped InsightsFragment or a list of parameter objects built from
 * the wrapped zj1.w_2 owner. The list is filled in a fixed order: an INSTANCE entry when a
 * dispatch receiver exists, one CONTEXT entry per context parameter, then an EXTENSION_RECEIVER
 * entry when present. Each entry takes parameters.size at the moment it is added as its index.
 */
package app.energy.insight

import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment
import fk1.n0_2
import ik1.z0_2
import kotlin.reflect.KParameter
import zj1.w1_2

internal class ReceiverParametersProvider(
    private val kind: Int,
    private val thiz: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 returns the fragment itself, which CacheDirectoryProvider then casts to
        // ViewModelStoreOwner.
        0 -> thiz as InsightsFragment

        else -> {
            // Collects the instance, context and extension receiver parameters of the callable.
            val owner = thiz as zj1.w_2
            val parameters = ArrayList<Any>()
            val instanceReceiverFromWrapper = owner.s()
            // The cast to fk1.e_2 runs only when M() is non-null, and it throws ClassCastException
            // if f_5() returns another type.
            val dispatchReceiver = if (instanceReceiverFromWrapper.M() != null) {
                (instanceReceiverFromWrapper.f_5() as fk1.e_2).P0()
            } else {
                null
            }
            if (dispatchReceiver != null) {
                parameters.add(
                    w1_2(
                        owner,
                        parameters.size,
                        KParameter.Kind.INSTANCE,
                        zj1.u_2(dispatchReceiver)
                    )
                )
            }
            val descriptor = owner.s()
            // Only the three matched descriptor types supply a resolver and table pair; any other
            // type yields null and no context entries.
            val typeParameterNamesOfFunction =
                when (descriptor) {
                    is xl1.e0_2 -> Pair(descriptor.F, descriptor.E.o)
                    is xl1.d0_2 -> Pair(descriptor.B, descriptor.A.o)
                    is n0_2 -> {
                        val companionClass = descriptor.W() as? xl1.d0_2
                        if (companionClass != null) Pair(companionClass.B, companionClass.A.o) else null
                    }

                    else -> null
                }

            val contextParameters = if (typeParameterNamesOfFunction == null) {
                emptyList()
            } else {
                // Each name comes from typeTable at the same index as the entry from C0(), so the
                // table needs an entry for every index.
                val (nameResolver, typeTable) = typeParameterNamesOfFunction
                descriptor.C0().mapIndexed { index, receiver ->
                    z0_2(
                        descriptor,
                        null,
                        index,
                        receiver.annotations,
                        il1.f_2.l(nameResolver.getString((typeTable[index] as dl1.u_2).e)),
                        receiver.type,
                        false,
                        false,
                        false,
                        null,
                        receiver.i()
                    )
                }
            }

            val contextParameterCount = contextParameters.size
            var i = 0
            while (i < contextParameterCount) {
                parameters.add(
                    w1_2(
                        owner,
                        parameters.size,
                        KParameter.Kind.CONTEXT,
                        zj1.v_2(i, contextParameters)
                    )
                )
                i++
            }

            val extensionReceiver = owner.s().Q()
            if (extensionReceiver != null) {
                parameters.add(
                    w1_2(
                        owner,
                        parameters.size,
                        KParameter.Kind.EXTENSION_RECEIVER,
                        al1.c_2(extensionReceiver)
                    )
                )
            }
            // Example: a dispatch receiver, two context parameters and an extension receiver give
            // indices 0, 1, 2 and 3.
            parameters
        }
    }
}
