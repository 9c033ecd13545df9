/*
 * Polls the controller on each tick until the access point reports disabled, then broadcasts state
 * 11 and stops; if max ticks pass first, it broadcasts 12 instead.
 */
package y.q.Transfer.network;

import y.q.Transfer.Reciver.ApStateBroadcastReciver;

class ApDisabledWatcher extends RepeatingTask {
    final ApController controller;

    ApDisabledWatcher(ApController controller) {
        this.controller = controller;
    }

    @Override
    public void onTick() {
        if (!controller.isApEnabled()) {
            ApStateBroadcastReciver.broadcastState(11);
            stop();
        }
    }

    @Override
    public void onFinished() {
        // timeout
        ApStateBroadcastReciver.broadcastState(12);
        stop();
    }
}
