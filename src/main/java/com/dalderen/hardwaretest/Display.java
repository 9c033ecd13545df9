/*
 * Cycles the tapped view's background through five fixed colours. colorIndex counts taps and the
 * modulo picks the colour, so the sixth tap shows red again. The view keeps its layout background
 * until the first tap.
 */
package com.dalderen.hardwaretest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Display test: each tap fills the screen with the next plain colour, to show dead pixels.
 */
public class Display extends BaseActivity {

	private static final int[] COLORS = { Color.RED, Color.GREEN, Color.BLUE,
			Color.WHITE, Color.BLACK };
	View colorView;
	int colorIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_display);
		colorView = findViewById(ViewIds.rr);
		colorView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				colorView.setBackgroundColor(COLORS[colorIndex++ % COLORS.length]);
			}
		});
	}
}
