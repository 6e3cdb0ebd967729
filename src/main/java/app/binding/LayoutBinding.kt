package app.binding

/**
 * AndroidX's ViewBinding, under the name the design-system atoms give the binding of their layouts.
 */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
