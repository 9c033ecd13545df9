package com.wellazo.toolhero.quicksearch;

import android.content.Context;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The dropdown rows of SuggestionSearchView. The source has already matched the query, so its
 * filter passes every item through.
 */
class SuggestionListAdapter extends SearchListAdapter {
    private final List<String> items;

    SuggestionListAdapter(SuggestionSearchView owner, Context context, List<String> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.items = items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<String> copy = new ArrayList<String>(items);
                results.values = copy;
                results.count = copy.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
