package com.brivirix.suclean.widget.textcounter;

/**
 * Chooses which part of the number a CounterView animates.
 */
public enum CounterType {

	/**
	 * Only number part will be animated
	 */
	NUMBER, /**
	 * Only decimal part will be animated
	 */
	DECIMAL, /**
	 * Both number and decimal part will be animated
	 */
	BOTH
}
