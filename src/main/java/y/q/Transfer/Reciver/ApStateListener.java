/*
 * Callbacks for the four hotspot states that ApStateBroadcastReciver dispatches.
 */
package y.q.Transfer.Reciver;

/**
 * AP事件的回调
 */
public interface ApStateListener {
    void onApEnabling();

    void onApEnabled();

    void onApDisabling();

    void onApDisabled();
}
