/*
 * Callback receiving the integer state from a RecvingPrepareStateChangReciver broadcast.
 */
package y.q.pribeno.Reciver;

public interface PrepareStateListener {

    void onState(int state);
}
