package y.q.pribeno.Reciver;

import y.q.pribeno.Entry.SendStatus;

/**
 * Progress for the transfer with this uuid. Percent is 0.0 when absent.
 */
public interface ProgressListener {
    void onProgress(String uuid, SendStatus state, float percent);
}
