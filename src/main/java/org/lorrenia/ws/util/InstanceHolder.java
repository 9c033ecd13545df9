/*
 * Holds the shared Utils instance, built when getInstance first loads this class.
 */
package org.lorrenia.ws.util;

final class InstanceHolder {
	static Utils instance = new Utils();
}
