/*
 * Reusable search bar view that inflates its own layout, shows suggestions in an
 * AutoCompleteTextView dropdown and opens the typed query in a browser. Each text change cancels
 * the pending and the running lookup. Non-empty text then posts message 0 after 100 ms, the
 * handler starts a SuggestionQueryThread for it, and message 1 replaces the adapter's items with a
 * result list. The adapter is detached while the text is empty and attached again otherwise, and
 * the send or Enter key and the button search through performSearch.
 */
package com.wellazo.toolhero.quicksearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SuggestionSearchView extends LinearLayout  {
	
	/* Provides the suggestions and the search URL */
    SuggestionSource suggestionSource;
    AutoCompleteTextView searchInput;   
    ImageButton searchButton;
    SuggestionListAdapter adapter;
    SuggestionQueryThread queryThread;
    
	public SuggestionSearchView(Context context) {
        // Both shorter constructors chain to the three-argument one, so a view built in code or
        // inflated from XML always runs initViews.
        this(context, null);
    }

    public SuggestionSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestionSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    
    /**
     * Tracks whether the trimmed text was empty at the last change; it starts true to match the
     * empty input.
     */
    boolean queryEmpty = true;
    /**
     * Bound to the constructing thread, so a lookup start (0, query in obj) and a result update
     * (1, list in obj) both run on the UI thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    final String query = (String) msg.obj;
                    // Queries are started on the UI thread, so a previous query
                    // can be safely interrupted when the user types in a new one.
                    if (queryThread != null) {
                        queryThread.interrupt();
                    }
                    queryThread = new SuggestionQueryThread(SuggestionSearchView.this, query);                    
                    queryThread.start();
                    break;
                case 1:
                    final List<String> result = (List<String>) msg.obj;
                    adapter.replaceItems(result);
                    break;
            }
        }
    };
    
    private SuggestionSource createSuggestionSource() {
        // Picks the suggestion source based on the default locale.
        if ("zh-cn".equalsIgnoreCase(GoogleSuggestSource.getLocaleTag(Locale.getDefault()))) {
            return new BaiduSuggestionSource();
        } else {
            return new GoogleSuggestSource();
        }
    }
    
    final void performSearch() {
        final String query = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(query)) {
            // Opens the source's result-page URL with ACTION_VIEW through the view's context;
            // blank text does nothing.
            final Uri url = Uri.parse(suggestionSource.getSearchUrl(query));
            final Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
            getContext().startActivity(launchBrowser);
        }
    }

    protected void initViews() {
    	// The adapter exists before the input is found, so it can be attached right after lookup.
    	adapter  = new SuggestionListAdapter(this, getContext(), new ArrayList<String>());
    	suggestionSource = createSuggestionSource();
		LayoutInflater li = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		// Attaching the inflated layout to this LinearLayout makes its children part of this view,
		// which is why findViewById below finds the button and input.
		li.inflate(R.layout.suggesstion_search_view, this, true);
		
		searchButton = (ImageButton)findViewById(R.id.search_button);
		searchInput = (AutoCompleteTextView) findViewById(R.id.searchKeyWord);    
    	searchInput.setAdapter(adapter);
    	// With a threshold of 1, the dropdown may appear after a single typed character.
    	searchInput.setThreshold(1);
        
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {        
            }
            @Override public void afterTextChanged(Editable s) {
                final String query = s.toString().trim();            
                final boolean empty = query.length() == 0;
                if (empty != queryEmpty) {
                    queryEmpty = empty;
                }
                // Removing pending message 0 debounces typing, so only text unchanged for 100 ms
                // starts a lookup.
                handler.removeMessages(0);
                if (queryThread != null) {
                    queryThread.interrupt();
                }
                if (empty) {
                	// Detaching the adapter hides the dropdown for cleared text; it is attached
                	// again as soon as text returns.
                	searchInput.setAdapter(null);
                	searchButton.setEnabled(false);
                } else {
                	searchInput.setAdapter(adapter);
                	searchButton.setEnabled(true);
                    final Message msg = handler.obtainMessage(0);
                    msg.obj = query;
                    handler.sendMessageDelayed(msg, 100);
                }
            }
        });
        
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(
                    TextView tv, int action, KeyEvent key) {
                // The send action or Enter is always consumed, but the search runs only on key-up
                // or when no key event comes with it, so one press does not search twice.
                if (action == EditorInfo.IME_ACTION_SEND
                        || (key != null && key.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A soft keyboard action may come without a key event
                    if (key == null || key.getAction() == KeyEvent.ACTION_UP) {
                        performSearch();
                    }
                    return true;
                }
                return false;
            }
        });
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                performSearch();
            }
        });
    }
}
