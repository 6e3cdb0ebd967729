package animation

/**
 * Compose runtime's ComposableLambda (as v1.f_2, the name README decides it under);
 * AnimationSpec(key, tracked, block) makes one as the lowered code constructs it.
 */
typealias AnimationSpec = v1.f_2

fun AnimationSpec(key: Int, tracked: Boolean, block: Any): AnimationSpec = v1.f_2(key, tracked, block)
