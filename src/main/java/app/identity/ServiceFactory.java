/*
 * A dependency provider that builds one of four services from a single upstream provider, chosen
 * by kind: 0 wraps a TokenDataStore in TokenStorage, 1 makes an EntranceModel from feature flags,
 * 2 makes ChargingAnalytics from a Tracker, and any other value returns the repository from a
 * RepositoryProvider.
 */
package app.identity;

import app.analytics6.Tracker;
import app.charging3.ChargingAnalytics;
import app.featureflag.FeatureFlagProvider;
import kotlin.jvm.internal.Intrinsics;
import datastore.TokenDataStore;
import lanvolia.EntranceModel;
import provider.InstanceProvider;
import provider.Provider;
import repository.Repository;
import repository.RepositoryProvider;
import tokenstorage.TokenStorage;

public final class ServiceFactory implements InstanceProvider {
  public final int kind;

  public final Provider dependencyProvider;

  public ServiceFactory(Object module, Provider dependencyProvider, int kind) {
    this.kind = kind;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        TokenDataStore tokenDataStore = (TokenDataStore) dependencyProvider.get();
        // Only this branch checks for null, while the other branches pass the provider's result
        // straight to the constructor.
        Intrinsics.checkNotNullParameter(tokenDataStore, "tokenDataStore");
        return new TokenStorage(tokenDataStore);
      }
      case 1: {
        FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) dependencyProvider.get();
        return new EntranceModel(featureFlagProvider);
      }
      case 2: {
        Tracker tracker = (Tracker) dependencyProvider.get();
        return new ChargingAnalytics(tracker);
      }
      default:
        // Unlike the other branches, this one casts the provider itself to RepositoryProvider, so
        // the default kind needs a RepositoryProvider instance, not just any Provider.
        return (Repository) ((RepositoryProvider) dependencyProvider).get();
    }
  }

  public ServiceFactory(Provider dependencyProvider, int kind) {
    this.kind = kind;
    this.dependencyProvider = dependencyProvider;
  }
}
