package y.q.pribeno.Base;

import android.support.v4.app.Fragment;

/**
 * Base of the transfer fragments.
 */
public class BaseFragment extends Fragment {
}
