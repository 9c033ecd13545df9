package com.wellazo.toolhero.quicksearch;

import android.os.Handler;

import java.util.List;

/**
 * Asks a suggestion source for a query and posts the list to its owner's handler as message 1,
 * unless a newer query interrupted it.
 */
class SuggestionQueryThread extends Thread {
    private final SuggestionSource source;
    private final Handler handler;
    private final String query;

    SuggestionQueryThread(SuggestionSearchView owner, String query) {
        this(owner.suggestionSource, owner.handler, query);
    }

    SuggestionQueryThread(SuggestionSource source, Handler handler, String query) {
        this.source = source;
        this.handler = handler;
        this.query = query;
    }

    @Override
    public void run() {
        List<String> result = source.search(query);
        if (!isInterrupted() && result != null) {
            handler.obtainMessage(1, result).sendToTarget();
        }
    }
}
