package y.q.pribeno.Base;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the transfer screens; each screen sets its own content view.
 */
public class BaseActivity extends FragmentActivity {
}
