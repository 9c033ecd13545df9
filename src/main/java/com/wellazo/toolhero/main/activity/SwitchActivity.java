package com.wellazo.toolhero.main.activity;

import android.app.Activity;

/** Named by WelcomeActivity's uncalled enterSwitchActivity(); nothing else of it is in the program. */
public class SwitchActivity extends Activity {
}
