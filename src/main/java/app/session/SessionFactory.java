/*
 * Assembles a ConversationItemMappers from eight parts: five come from injected factories, and
 * three, namely Composed, Pair and Events, are created new on each call. Each get call therefore
 * yields a separate instance whose new parts are not shared, while whether the provided parts are
 * shared depends on their factories.
 */
package app.session;

import app.factory2.Composed;
import app.factory2.ComposedFactory;
import app.factory2.Holder;
import app.factory2.Pair;
import app.factory2.PairFactory;
import app.factory2.Provided;
import app.factory2.Registry;
import app.factory2.Single;
import app.factory2.SingleFactory;
import app.factory2.Triple;
import app.factory2.TripleFactory;
import app.render.ProviderFactory;
import events.Events;
import provider.InstanceProvider;

public final class SessionFactory implements InstanceProvider {
  public final ProviderFactory tokenStoreProvider;

  public final TripleFactory sessionProvider;

  public final SingleFactory clientProvider;

  public final ComposedFactory loggerProvider;

  public final PairFactory configProvider;

  public SessionFactory(ProviderFactory tokenStoreProvider, TripleFactory sessionProvider,
      SingleFactory clientProvider, ComposedFactory loggerProvider, PairFactory configProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Composed compositeTokenProvider = new Composed();
    Registry thumbnailsLoaderRegistry = (Registry) tokenStoreProvider.get();
    Provided adConfigParamsProvider = (Provided) sessionProvider.get();
    // Each factory result is cast to the type expected at its position in the
    // ConversationItemMappers constructor, and a factory that returns another type throws
    // ClassCastException here.
    Triple realSessionManagerProxy = (Triple) clientProvider.get();
    Pair timeProvider = new Pair();
    Single lifecycleRegistry = (Single) loggerProvider.get();
    Holder destroyableLifecycle = (Holder) configProvider.get();
    Events events = new Events();
    // The argument order mixes provided parts with newly made ones and must follow the
    // ConversationItemMappers constructor exactly.
    return new ConversationItemMappers(compositeTokenProvider, thumbnailsLoaderRegistry, adConfigParamsProvider, realSessionManagerProxy, timeProvider, lifecycleRegistry, destroyableLifecycle, events);
  }
}
