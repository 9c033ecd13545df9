/*
 * Animates the shown text from startValue to endValue. start() shows the start value and posts the
 * counter Runnable, which moves currentValue toward endValue by increment, stops at endValue and
 * reposts itself after timeInterval ms until it gets there. The setters only store values, which
 * take effect on the next start().
 */
package com.brivirix.suclean.widget.textcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that counts from a start value to an end value, one increment per time interval,
 * showing the value with two decimals.
 */
public class CounterView extends TextView {

	private float startValue;
	private float endValue;
	private float increment = 1;
	private long timeInterval = 5;
	private float currentValue;

	private final Runnable counter = new Runnable() {

		@Override
		public void run() {
			currentValue = endValue >= startValue ? Math.min(currentValue + increment, endValue)
					: Math.max(currentValue - increment, endValue);
			show(currentValue);
			if (currentValue != endValue) {
				postDelayed(this, timeInterval);
			}
		}
	};

	public CounterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStartValue(float startValue) {
		this.startValue = startValue;
	}

	public void setEndValue(float endValue) {
		this.endValue = endValue;
	}

	public void setIncrement(float increment) {
		// Kept positive because run() picks the direction from the start and end values; an
		// increment of zero makes start() jump straight to endValue.
		this.increment = Math.abs(increment);
	}

	public void setTimeInterval(long timeInterval) {
		this.timeInterval = timeInterval;
	}

	public void start() {
		// Removing a pending run first keeps two counters from running at once when start() is
		// called again.
		removeCallbacks(counter);
		currentValue = startValue;
		show(currentValue);
		if (increment > 0 && currentValue != endValue) {
			postDelayed(counter, timeInterval);
		} else {
			show(currentValue = endValue);
		}
	}

	private void show(float value) {
		setText(String.format("%.2f", value));
	}
}
