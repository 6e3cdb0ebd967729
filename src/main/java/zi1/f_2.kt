package zi1

/**
 * zi1.f_2 is Kotlin's function marker interface, kotlin.Function, that the oj1 function
 * interfaces extend.
 */
typealias f_2<R> = Function<R>
