package com.wellazo.toolhero.quicksearch;

import java.util.List;

/**
 * Asks the view's suggestion source for a query and posts the list to its handler as message 1,
 * unless a newer query interrupted it.
 */
class SuggestionQueryThread extends Thread {
    private final SuggestionSearchView owner;
    private final String query;

    SuggestionQueryThread(SuggestionSearchView owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void run() {
        List<String> result = owner.suggestionSource.search(query);
        if (!isInterrupted() && result != null) {
            owner.handler.obtainMessage(1, result).sendToTarget();
        }
    }
}
