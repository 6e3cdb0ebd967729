package app.functions2

/**
 * AndroidX's ViewBinding, under the package the sitemap suggestion rows import it from.
 */
typealias ViewBinding = androidx.viewbinding.ViewBinding
