/*
 * Preference whose bound view may contain a progress bar, which onBindView looks up by
 * R.id.progressBar and hides. Callers reach the bar through getProgressBar, and each new bind
 * replaces the stored reference.
 */
package org.lorrenia.ws.ui.widget;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import cn.valnolix.res.R;

public class ProgressBarPreference extends Preference {

	private ProgressBar progressBar;

	public ProgressBarPreference(Context context) {
		// Both shorter constructors chain to the three-argument one, passing null attributes and a
		// default style of 0.
		this(context, null);
	}

	public ProgressBarPreference(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressBarPreference(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns null before onBindView runs, or if the bound layout has no R.id.progressBar view.
	 */
	public ProgressBar getProgressBar() {
		return progressBar;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		if (progressBar != null) {
			// INVISIBLE rather than GONE keeps the bar's space in the layout, so showing it later
			// does not shift the row.
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

}
