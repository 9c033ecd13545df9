/*
 * A single menu resource ID, which CPUBurnActivityOld inflates into its options menu.
 */
package com.zenvolor.cpuburn.mtkboost;

public final class MenuRes {
  public static final int menu_cpuburn = 2131755010;
}
