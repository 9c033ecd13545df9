/*
 * Pairs a title string resource id with the activity class it opens.
 */
package com.dalderen.hardwaretest;

class TestItem {

	TestItem(int titleResId, Class activityClass) {
		this.titleResId = titleResId;
		this.activityClass = activityClass;
	}

	int titleResId;
	Class activityClass;
}
