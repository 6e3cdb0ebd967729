package tagmapping;

import tagrepo.TagRepositoryFactory;

/**
 * Holds the tag repository factory that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class TagMapperFactory {
    public final TagRepositoryFactory tagRepositoryFactory;
    public final int kind;

    public TagMapperFactory(TagRepositoryFactory tagRepositoryFactory, int kind) {
        this.tagRepositoryFactory = tagRepositoryFactory;
        this.kind = kind;
    }
}
