package viewbinding

/**
 * AndroidX's ViewBinding, under the package the sort options' rows import it from.
 */
typealias ViewBinding = androidx.viewbinding.ViewBinding
