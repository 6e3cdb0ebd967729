package tagmapping;

import tagrepo.TagRepositoryFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TagMapperFactory {
    public final TagRepositoryFactory tagRepositoryFactory;
    public final int kind;

    public TagMapperFactory(TagRepositoryFactory tagRepositoryFactory, int kind) {
        this.tagRepositoryFactory = tagRepositoryFactory;
        this.kind = kind;
    }
}
