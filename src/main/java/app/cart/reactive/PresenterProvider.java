package app.cart.reactive;

import provider.InstanceProvider;

/**
 * Creates a new {@link CartPresenter} on each call.
 */
public final class PresenterProvider implements InstanceProvider {
   @Override
   public final Object get() {
      return new CartPresenter();
   }

   /**
    * Holds one shared provider; each get still creates a new presenter.
    */
   public static final class Holder {
      public static final PresenterProvider instance = new PresenterProvider();
   }
}
