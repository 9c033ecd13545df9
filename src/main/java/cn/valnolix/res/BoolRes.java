/*
 * Holds one boolean resource ID matching the app's compiled resource table.
 */
package cn.valnolix.res;

public final class BoolRes {
	public static final int prefer = 0x7f060001;
}
