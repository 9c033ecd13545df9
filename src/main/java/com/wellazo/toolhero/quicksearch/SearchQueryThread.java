package com.wellazo.toolhero.quicksearch;

/**
 * SearchActivity's suggestion query (see SuggestionQueryThread).
 */
class SearchQueryThread extends SuggestionQueryThread {

    SearchQueryThread(SearchActivity owner, String query) {
        super(owner.suggestionSource, owner.handler, query);
    }
}
