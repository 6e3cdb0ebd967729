/*
 * Dagger factory that bundles three builders in one class and picks one by classId on every get
 * call. Id 0 returns the analytics tracker from its provider. Id 1 wraps the provided
 * SharedPreferences in a TelnoRaSubmissionStore. Any other id builds a VelviRenPeriodMapper from
 * mapper dependencies.
 */
package app.modules2;

import android.content.SharedPreferences;

import app.core.MapperDependencies;
import app.telnora.storage.TelnoRaSubmissionStore;
import dagger.internal.Factory;
import insurance.analytics.InsuranceAnalyticsTracker;
import insurance.di.InsuranceAnalyticsTrackerProvider;
import javax.inject.Provider;
import caldabex.di.MapperDependenciesProvider;
import caldabex.presentation.VelviRenPeriodMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider implements Factory {
   // Selects which of the bundled factories this instance runs.
   public final int classId;
   public final Provider provider;

   public ModuleProvider(Object owner, Factory provider, int classId) {
      this.classId = classId;
      this.provider = provider;
   }

   /**
    * Fixes classId to 2, so get always takes the mapper branch for instances made by this
    * constructor.
    */
   public ModuleProvider(MapperDependenciesProvider provider) {
      this.classId = 2;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.classId) {
         case 0:
            return (InsuranceAnalyticsTracker)((InsuranceAnalyticsTrackerProvider)this.provider).get();
         case 1: {
            SharedPreferences preferences = (SharedPreferences)this.provider.get();
            Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
            return new TelnoRaSubmissionStore(preferences);
         }
         // Reached for 2 and for any id other than 0 or 1, so the stored provider must be a
         // MapperDependenciesProvider or the cast throws ClassCastException.
         default: {
            MapperDependencies deps = (MapperDependencies)((MapperDependenciesProvider)this.provider).get();
            return new VelviRenPeriodMapper(deps);
         }
      }
   }
}
