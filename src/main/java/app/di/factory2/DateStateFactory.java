/*
 * Each get call wraps the Tracker that the stored PairProvider returns right then in a new
 * StoreTracker.
 */
package app.di.factory2;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import provider.InstanceProvider;
import provider.Provider;

public final class DateStateFactory implements InstanceProvider {
   public final Provider<Tracker> provider;

   public DateStateFactory(PairProvider provider) {
      this.provider = (Provider<Tracker>)(Provider)provider;
   }

   public final Object get() {
      Tracker tracker = (Tracker)this.provider.get();
      return new StoreTracker(tracker);
   }
}
