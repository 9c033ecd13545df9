/*
 * Full-screen search screen that lists live suggestions for the typed text and opens the query in
 * a browser. Each text change cancels any pending or running lookup; for non-empty text it posts
 * message 0 with a 100 ms delay, and the handler then starts a SearchQueryThread for that query.
 * Message 1 carries a result list that replaces the adapter's items. Tapping a suggestion copies
 * it into the input, which starts that cycle again, while the send or Enter key and the search
 * button open the browser through performSearch.
 */
package com.wellazo.toolhero.quicksearch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchActivity extends Activity  implements View.OnClickListener,  AdapterView.OnItemClickListener{


	/* Provides the suggestions and the search URL */
    SuggestionSource suggestionSource;
    EditText searchInput;   
    ImageButton searchButton;
    ListView listView;
    SearchListAdapter adapter;
    /**
     * Latest lookup thread; it is replaced on each start and interrupted on every text change, and
     * only the UI thread touches it.
     */
    SearchQueryThread queryThread;
    
    
    /**
     * Bound to the thread that constructs the activity, so both message codes are handled on the
     * UI thread: 0 starts a lookup for the query in obj, and 1 shows the list in obj.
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
                    queryThread = new SearchQueryThread(SearchActivity.this, query);                    
                    queryThread.start();
                    break;
                case 1:
                    final List<String> result = (List<String>) msg.obj;
                    adapter.replaceItems(result);
                    break;
            }
        }
    };
    
	private void initViews(){
		// The source is created before any listener is attached, so lookups and performSearch
		// always find it set.
		suggestionSource = createSuggestionSource();
		
		((TextView)findViewById(R.id.id_title_tv)).setText(R.string.main_content_item_zdgn_1);
    	findViewById(R.id.id_title_tv).setClickable(true);
    	findViewById(R.id.id_title_tv).setOnClickListener(this);
    	
		findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);

		View btn =  findViewById(R.id.id_back_btn);
		btn.setClickable(true);
		btn.setOnClickListener(this);
    	 
		listView =(ListView) findViewById(R.id.id_local_listview);
		adapter = new SearchListAdapter(this, this, new ArrayList<String>());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		 searchButton = (ImageButton)findViewById(R.id.search_button);
		 searchInput = (EditText) findViewById(R.id.searchKeyWord);    
	        
	        searchInput.addTextChangedListener(new TextWatcher() {
	            @Override public void beforeTextChanged(CharSequence s, int start, int count,
	                    int after) {}
	            @Override public void onTextChanged(CharSequence s, int start, int before, int count){}
	            @Override public void afterTextChanged(Editable s) {
	                final String query = s.toString().trim();
	                final boolean empty = query.length() == 0;	                           
	                // Removing the pending message 0 before posting a new one debounces typing:
	                // only text left unchanged for 100 ms starts a lookup, so typing "abc" quickly
	                // gives one lookup for "abc".
	                handler.removeMessages(0);
                    if (queryThread != null) {
                        queryThread.interrupt();
                    }
	                if (empty) {	                
	                	// Empty text clears the list and disables the button, so no search can
	                	// start from blank input.
	                	adapter.clear();
	                	searchButton.setEnabled(false);
	                } else {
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
	                // Both the IME send action and the Enter key are consumed by returning true,
	                // but the search only runs on key-up or when no key event comes with the
	                // action, so one key press does not search twice.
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
	        
	        searchButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                performSearch();
	            }
	        });
	}
    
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
            // Opens the source's result-page URL with ACTION_VIEW; empty or whitespace-only text
            // does nothing.
            final Uri url = Uri.parse(suggestionSource.getSearchUrl(query));
            final Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
            startActivity(launchBrowser);
        }
    }
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			// The back button and the title both close the screen.
			case R.id.id_back_btn:
            case R.id.id_title_tv:
                finish();
                break;
		}
		
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String text = adapter.getItem(position);
		// Setting the text fires the TextWatcher, so choosing a suggestion starts a new lookup for
		// it; the cursor is then placed at the end.
		searchInput.setText(text);
		searchInput.setSelection(text.length());
	}

}
