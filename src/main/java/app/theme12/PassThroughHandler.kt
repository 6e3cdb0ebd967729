package app.theme12

/**
 * Handles no interactions: a does nothing, b always accepts, and c returns an empty interaction
 * flow.
 */
class PassThroughHandler : i0.h_2 {
    override suspend fun a(state: i0.g_2) = Unit
    override fun b(state: i0.g_2): Boolean = true
    override fun c(): xm1.g_2<i0.g_2> = EmptyInteractions

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val Instance: PassThroughHandler = PassThroughHandler()
        val EmptyInteractions: xm1.f_2 = xm1.f_2.a
    }
}
