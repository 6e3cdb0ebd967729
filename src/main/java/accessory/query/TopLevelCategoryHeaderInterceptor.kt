package accessory.query

class TopLevelCategoryHeaderInterceptor : wn1.s_2 {
    override fun a(chain: wn1.s_2.a_2): wn1.b0_2 {
        // Adds the header to a copy of the current request and proceeds with that copy.
        return chain.a(
            (chain as bo1.g_2).e.b()
                .a("X-Telmetix-TopLevelCategoryEntrancesSupported", "true")
                .b()
        )
    }
}
