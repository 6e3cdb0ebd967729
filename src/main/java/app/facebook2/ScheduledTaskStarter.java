/*
 * Reacts to activation changes. On enable, it schedules a periodic flush at most once, under a
 * lock on the pd.e_2 class, with each step guarded by CrashShield. It also offers a static helper
 * that reads a parcelable into a list.
 */
package app.facebook2;

import android.os.Parcel;

import app.crash.CrashShield;

import com.facebook.o_2;

import eventflush.FlushTask;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sdkfeatures.ActivationTracker;

public final class ScheduledTaskStarter implements ActivationTracker.Listener {
   /**
    * Reads the next parcelable with ok's class loader, appends it to l, and returns w + wFilled,
    * e.g. 3 and 2 give 5.
    */
   public static int addParcelable(Class ok, Parcel p, ArrayList l, int w, int wFilled) {
      l.add(p.readParcelable(ok.getClassLoader()));
      return w + wFilled;
   }

   @Override
   public void onEnabledChanged(boolean enabled) {
      // Only true does anything; false returns at once.
      if (enabled) {
         AtomicBoolean started = pd.e_2.a;
         Class<pd.e_2> lockClass = pd.e_2.class;
         synchronized (lockClass) {
            if (CrashShield.isShielded(lockClass)) {
               return;
            }
            Throwable failure;
            try {
               // Starts only once.
               if (pd.e_2.a.getAndSet(true)) {
                  return;
               }
               com.facebook.e_2 sdk = com.facebook.e_2.a;
               if (o_2.c()) {
                  pd.e_2.a();
               }
               int count = FlushTask.count;
               if (CrashShield.isShielded(FlushTask.class)) {
                  return;
               }
            } catch (Throwable error) {
               failure = error;
               CrashShield.shieldCrash(lockClass, failure);
               return;
            }
            try {
               // Runs the flush runnable immediately, then 500 ms after each run finishes.
               FlushTask.executor.scheduleWithFixedDelay(FlushTask.runnable, 0L, 500L, TimeUnit.MILLISECONDS);
               return;
            } catch (Throwable error) {
               // A scheduling failure is reported against FlushTask. Only if that report itself
               // throws is the failure reported against the lock class below.
               try {
                  CrashShield.shieldCrash(FlushTask.class, error);
                  return;
               } catch (Throwable nested) {
                  failure = nested;
               }
            }
            CrashShield.shieldCrash(lockClass, failure);
            return;
         }
      }
   }
}
