package com.etiennelawlor.quickreturn.library.enums;

/**
 * Stand-in for the QuickReturn library's enum (not served in the form the app calls): which bar
 * slides away while a list scrolls.
 */
public enum QuickReturnType {
	FOOTER
}
