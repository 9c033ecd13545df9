/*
 * Holds one XML resource ID matching the app's compiled resource table.
 */
package cn.valnolix.res;

public final class XmlRes {

	public static final int stbconf = 0x7f070005;
}
