/*
 * Defines three int constants; two of them are assigned in the static block rather than inline.
 */
package com.dalderen.resources;

public final class DimenIds {
  public static final int dimens_10dp;

  public static final int dimens_3dp;

  public static final int grid_item_size = 2131361856;

  static {
    dimens_10dp = 2131361849;
    dimens_3dp = 2131361850;
  }
}
