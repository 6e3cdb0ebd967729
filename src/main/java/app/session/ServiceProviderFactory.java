/*
 * Provides a ConversationChunkMapper around the ConversationItemMappers that SessionFactory
 * yields, so each get call here also triggers a new build in that factory.
 */
package app.session;

import provider.InstanceProvider;

public final class ServiceProviderFactory implements InstanceProvider {
  public final SessionFactory sessionFactory;

  public ServiceProviderFactory(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  @Override
  public final Object get() {
    ConversationItemMappers baseAdPlayer = (ConversationItemMappers) sessionFactory.get();
    return new ConversationChunkMapper(baseAdPlayer);
  }
}
