package tabs;

import com.apollographql.apollo3.ApolloClient;

/**
 * Holds the api client that the container wires into it.
 */
public final class TabApiClient {
    public final ApolloClient apiClient;

    public TabApiClient(ApolloClient apiClient) {
        this.apiClient = apiClient;
    }
}
