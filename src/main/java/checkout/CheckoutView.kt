package checkout

/** The checkout's screen, as its presenter is handed it (the fragment). */
interface CheckoutView
