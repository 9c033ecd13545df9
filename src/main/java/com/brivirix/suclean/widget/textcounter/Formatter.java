package com.brivirix.suclean.widget.textcounter;

/**
 * Implementations decide how the CounterView text is built from the integer and decimal parts.
 */
public interface Formatter {

	/**
	 * Format the number in the CounterView
	 * 
	 * @param number
	 *            the integer part of the number
	 * @param decimal
	 *            the decimal part of the number
	 * @return the formatted number
	 */
	String format(String number, String decimal, float value);
}
