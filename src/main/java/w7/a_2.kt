package w7

/**
 * w7.a_2 is AndroidX's ViewBinding under its lowered name.
 */
typealias a_2 = androidx.viewbinding.ViewBinding
