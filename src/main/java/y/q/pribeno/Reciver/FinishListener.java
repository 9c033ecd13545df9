/*
 * Callback for the data-free finish event sent by SendStateChangedReciver.
 */
package y.q.pribeno.Reciver;

public interface FinishListener {
    void onFinish();
}
