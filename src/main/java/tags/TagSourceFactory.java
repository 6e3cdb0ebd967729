package tags;

import app.injection.ApiClientProvider;
import delegation.DelegatingProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TagSourceFactory {
    public final TagModule tagProvider;
    public final ApiClientProvider apiClient;
    public final DelegatingProvider lazyBox;

    public TagSourceFactory(TagModule tagProvider, ApiClientProvider apiClient, DelegatingProvider lazyBox) {
        this.tagProvider = tagProvider;
        this.apiClient = apiClient;
        this.lazyBox = lazyBox;
    }
}
