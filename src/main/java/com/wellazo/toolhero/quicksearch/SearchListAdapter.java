package com.wellazo.toolhero.quicksearch;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The suggestion rows of SearchActivity (and, as SuggestionListAdapter, of SuggestionSearchView).
 */
class SearchListAdapter extends ArrayAdapter<String> {

    SearchListAdapter(SearchActivity owner, Context context, List<String> items) {
        this(context, android.R.layout.simple_list_item_1, items);
    }

    SearchListAdapter(Context context, int layout, List<String> items) {
        super(context, layout, items);
    }

    void replaceItems(List<String> items) {
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
