/*
 * Turns a Suggestions result for a LoadSuggestions event into a SearchViewState copy whose content
 * is a suggestions view state. Sitemap suggestions and product suggestions are each mapped, in
 * source order, into their own list of item view states, and the event's query is put on every
 * item. A null product rating or review count becomes zero.
 */
package app.search.bridge;

import app.functional.CollectionSizes;
import app.functional.Lists;

import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import eu.telmetix.shop.presentation.search.SearchViewState;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import mapping.SearchMapper;

import suggestion.ProductSuggestion;
import suggestion.SitemapSuggestion;
import suggestion.Suggestions;

import search.suggestion.ProductSuggestionItemViewState;
import search.suggestion.SearchSuggestionsViewState;
import search.suggestion.SiteMapSuggestionItemViewState;

public final class SearchMapperLambda implements Function1 {
    public final SearchViewModel $state;
    public final Suggestions $suggestions;
    public final SearchEvent.LoadSuggestions $event;

    public SearchMapperLambda(SearchViewModel state, Suggestions suggestions, SearchEvent.LoadSuggestions event) {
        this.$state = state;
        this.$suggestions = suggestions;
        this.$event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewState state = (SearchViewState) obj;
        SearchMapper mapper = this.$state.sessionStore;
        String query = this.$event.query;
        // This call's only effect is to throw NullPointerException if the view model's
        // sessionStore is null.
        mapper.getClass();
        Suggestions it = this.$suggestions;
        Iterable sitemapItems = it.sitemapSuggestions;
        // Gives a capacity hint for the list, with 10 passed as the fallback. An initial capacity
        // only sizes the backing array; it does not limit how many items are added.
        int sitemapCount = CollectionSizes.collectionSizeOrDefault(sitemapItems, 10);
        ArrayList<SiteMapSuggestionItemViewState> sitemapSuggestions = new ArrayList<>(sitemapCount);
        int index = 0;
        for (Object element : sitemapItems) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, past Integer.MAX_VALUE elements, and
            // that case ends in an exception.
            if (index < 0) {
                // throwIndexOverflow always throws
                Lists.throwIndexOverflow();
                throw null;
            }
            SitemapSuggestion item = (SitemapSuggestion) element;
            String text = item.suggestion;
            String slug = item.slug;
            // Each sitemap item gets its zero-based position, so the third entry gets 2. The
            // suggestion text is passed twice, together with the slug and the query.
            sitemapSuggestions.add(new SiteMapSuggestionItemViewState(index, text, slug, text, query));
            index = nextIndex;
        }
        Iterable productItems = it.productSuggestions;
        int productCount = CollectionSizes.collectionSizeOrDefault(productItems, 10);
        ArrayList<ProductSuggestionItemViewState> productSuggestions = new ArrayList<>(productCount);
        // This counter only feeds the overflow check. Unlike sitemap items, product items are not
        // given their position.
        int productIndex = 0;
        for (Object element : productItems) {
            int nextIndex = productIndex + 1;
            if (productIndex < 0) {
                // throwIndexOverflow always throws
                Lists.throwIndexOverflow();
                throw null;
            }
            ProductSuggestion item = (ProductSuggestion) element;
            Double averageRating = item.averageRating;
            // A missing average rating becomes 0.0 here and a missing review count becomes 0
            // below, so the view state always receives primitive values.
            double rating = averageRating != null ? averageRating.doubleValue() : 0.0;
            Integer reviewCount = item.reviewCount;
            int reviews = reviewCount != null ? reviewCount.intValue() : 0;
            productSuggestions.add(new ProductSuggestionItemViewState(item.id, item.name, query, item.imageUrl, item.salesPrice, item.listPrice, rating, reviews, item.brandName));
            productIndex = nextIndex;
        }
        // Sitemap suggestions are listed first, then product suggestions. Either list may be empty
        // if the source has no items of that kind.
        SearchSuggestionsViewState suggestions = new SearchSuggestionsViewState(sitemapSuggestions, productSuggestions);
        return SearchViewState.copy(state, null, new SearchViewState.ContentViewState.SuggestionsContentViewState(suggestions), 5);
    }
}
