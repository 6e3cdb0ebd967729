package tagmapping;

import di.ValueProvider;
import logging.RemoteLogger;
import tagrepo.TagRepositoryFactory;

/**
 * Builds the remote logger over the logging repository that the tag repository factory builds.
 * The kind says which of the container's bindings it stands for.
 */
public final class TagMapperFactory implements ValueProvider<RemoteLogger> {
    public final TagRepositoryFactory tagRepositoryFactory;
    public final int kind;

    public TagMapperFactory(TagRepositoryFactory tagRepositoryFactory, int kind) {
        this.tagRepositoryFactory = tagRepositoryFactory;
        this.kind = kind;
    }

    @Override
    public RemoteLogger get() {
        return new RemoteLogger(tagRepositoryFactory.get());
    }
}
