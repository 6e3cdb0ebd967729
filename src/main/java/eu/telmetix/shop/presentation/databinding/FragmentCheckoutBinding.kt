package eu.telmetix.shop.presentation.databinding

/**
 * The view binding of res/layout/fragment_checkout.xml, which the checkout fragments name so.
 */
typealias FragmentCheckoutBinding = app.bindings.CheckoutBinding
