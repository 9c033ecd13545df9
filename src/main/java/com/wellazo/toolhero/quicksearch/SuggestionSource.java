package com.wellazo.toolhero.quicksearch;

import java.util.List;

/**
 * Provides search suggestions for a query, and the web search URL of a query.
 */
public interface SuggestionSource {
    /** @return the suggestions for query, or null if there are none. */
    List<String> search(String query);

    String getSearchUrl(String query);
}
