package tags;

import app.injection.BuildConfigProvider;
import delegation.DelegatingProvider;

/**
 * Holds the tag provider, the api client and the lazy box that the container wires into it.
 */
public final class TagSourceFactory {
    public final TagModule tagProvider;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyBox;

    public TagSourceFactory(TagModule tagProvider, BuildConfigProvider apiClient, DelegatingProvider lazyBox) {
        this.tagProvider = tagProvider;
        this.apiClient = apiClient;
        this.lazyBox = lazyBox;
    }
}
