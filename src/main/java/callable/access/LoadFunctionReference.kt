/*
 * Callable reference to loadFunction on i0_2 taking two arguments, where invoking it hands the i_2
 * argument to i0_2.f and returns that result.
 */
package callable.access

import dl1.i_2
import vl1.i0_2

internal class LoadFunctionReference(name: String, arity: Int, flags: Int, ownerClass: Class<*>?, signature: String) : pj1.i_2(name, arity, flags, ownerClass, signature), Function2<i0_2, i_2, Any> {
    companion object {
        /**
         * Single shared instance whose name, arity and signature describe the referenced member.
         */
        @JvmField
        val LOAD_FUNCTION = LoadFunctionReference(
            name = "loadFunction",
            arity = 2,
            flags = 0,
            ownerClass = i0_2::class.java,
            signature = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
        )
    }

    /**
     * The first argument is the receiver of f and the second is its only argument.
     */
    override fun invoke(function: i0_2, descriptor: i_2): Any {
        return function.f(descriptor)
    }
}
