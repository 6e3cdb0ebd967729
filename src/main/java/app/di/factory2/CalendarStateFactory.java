/*
 * Each get call builds a new SearchWishlistTracker around whatever Tracker the PairProvider passed
 * at construction returns at that moment.
 */
package app.di.factory2;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import provider.InstanceProvider;
import provider.Provider;

public final class CalendarStateFactory implements InstanceProvider {
   public final Provider<Tracker> provider;

   public CalendarStateFactory(PairProvider provider) {
      this.provider = (Provider<Tracker>)(Provider)provider;
   }

   public final Object get() {
      Tracker tracker = (Tracker)this.provider.get();
      return new SearchWishlistTracker(tracker);
   }
}
