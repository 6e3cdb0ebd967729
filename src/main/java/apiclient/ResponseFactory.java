package apiclient;

import responses.ResponseCache;
import di.ValueProvider;

/**
 * Builds {@link ResponseCache} for the container from the inputs it is given.
 */
public final class ResponseFactory implements ValueProvider<ResponseCache> {
    @Override
    public ResponseCache get() {
        return new ResponseCache();
    }
}
