package timing;

import app.cart.CartStore;

/**
 * The graph's one cart store (the count the cart badge shows): the container hands it, memoized,
 * to LogoutUser's and the session's factories and to the API service, in the places their cart
 * store goes.
 */
public final class TimerSource extends CartStore {
}
