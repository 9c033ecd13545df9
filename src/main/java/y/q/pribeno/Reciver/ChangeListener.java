/*
 * Callback that receives the increse flag carried by a selection-change broadcast.
 */
package y.q.pribeno.Reciver;

public interface ChangeListener {
    void onChanged(boolean increse);
}
