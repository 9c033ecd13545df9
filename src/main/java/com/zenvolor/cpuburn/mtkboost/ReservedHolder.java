/*
 * A final class with no members; it declares nothing to call or read.
 */
package com.zenvolor.cpuburn.mtkboost;

public final class ReservedHolder {
}
