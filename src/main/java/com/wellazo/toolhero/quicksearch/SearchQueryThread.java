package com.wellazo.toolhero.quicksearch;

import java.util.List;

/**
 * Asks the screen's suggestion source for a query and posts the list to its handler as message 1,
 * unless a newer query interrupted it.
 */
class SearchQueryThread extends Thread {
    private final SearchActivity owner;
    private final String query;

    SearchQueryThread(SearchActivity owner, String query) {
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
