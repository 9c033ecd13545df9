/*
 * Callback receiving the raw list carried by a scan-result broadcast.
 */
package y.q.pribeno.Reciver;

import java.util.ArrayList;

public interface ScanResultListener {

    void onResult(ArrayList targets);
}
