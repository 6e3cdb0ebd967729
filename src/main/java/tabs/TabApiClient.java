package tabs;

import com.apollographql.apollo3.ApolloClient;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TabApiClient {
    public final ApolloClient apiClient;

    public TabApiClient(ApolloClient apiClient) {
        this.apiClient = apiClient;
    }
}
