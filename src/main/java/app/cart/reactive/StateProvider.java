package app.cart.reactive;

import provider.InstanceProvider;

/**
 * Creates a new {@link ButtonStateStore} on each call.
 */
public final class StateProvider implements InstanceProvider {
   @Override
   public final Object get() {
      // Every call yields a separate store; callers that need shared state must keep their own
      // reference.
      return new ButtonStateStore();
   }

   public static final class Holder {
      public static final StateProvider instance = new StateProvider();
   }
}
