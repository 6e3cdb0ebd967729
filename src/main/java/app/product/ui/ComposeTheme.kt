package app.product.ui

/**
 * Composable lambda instances created once and shared.
 */
object ComposeTheme {

    /**
     * Created once and shared, so every use gets the same instance.
     */
    @JvmField
    val composableBlockA: v1.f_2 =
        v1.f_2(-936053770, false, ViewRootComposable())

    @JvmField
    val composableBlockB: v1.f_2 =
        v1.f_2(-1767068770, false, SkeletonLoaderContent())
}
