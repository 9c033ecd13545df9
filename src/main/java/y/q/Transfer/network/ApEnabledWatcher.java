/*
 * Polls the controller on each tick until the access point reports enabled, then broadcasts state
 * 9 and stops; if max ticks pass first, it broadcasts 12 instead.
 */
package y.q.Transfer.network;

import y.q.Transfer.Reciver.ApStateBroadcastReciver;

class ApEnabledWatcher extends RepeatingTask {
    final ApController controller;

    ApEnabledWatcher(ApController controller) {
        this.controller = controller;
    }

    @Override
    public void onTick() {
        if (controller.isApEnabled()) {
            ApStateBroadcastReciver.broadcastState(9);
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
