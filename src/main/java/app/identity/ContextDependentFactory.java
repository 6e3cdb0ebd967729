/*
 * A dependency provider that builds one of two context-bound objects, chosen by kind: kind 0 makes
 * a ContextLogger from a Context and a Logger, and any other kind makes a ComposeHost from a
 * Context, an Activity and new HostOptions. The second provider must yield the type that matches
 * kind, or the cast fails.
 */
package app.identity;

import android.content.Context;
import app.context.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.ComposeHost;
import datastore.ContextLogger;
import host.Activity;
import hostoptions.HostOptions;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;

public final class ContextDependentFactory implements InstanceProvider {
  public final int kind;

  public final Provider contextProvider;

  public final Provider dependencyProvider;

  public ContextDependentFactory(Object module, ContextHolder contextProvider,
      InstanceProvider dependencyProvider, int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        Context context = (Context) contextProvider.get();
        Logger logger = (Logger) dependencyProvider.get();
        // The null checks run only after both providers have been called, so a provider's side
        // effects happen even when its result is then rejected.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        return new ContextLogger(context, logger);
      }
      default: {
        Context context = (Context) contextProvider.get();
        Activity activity = (Activity) dependencyProvider.get();
        // A new HostOptions object is created on every call, so no two hosts share their options.
        HostOptions options = new HostOptions();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new ComposeHost(context, activity, options);
      }
    }
  }
}
