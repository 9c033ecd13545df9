/*
 * Callback that receives an int view value when a view change is reported.
 */
package com.wellazo.toolhero.main.layout;

public interface OnViewChangeListener {
    public void onViewChange(int view);
}
