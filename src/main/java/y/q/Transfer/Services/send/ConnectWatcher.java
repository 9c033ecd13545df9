/*
 * Polls with a RepeatingTask, reading targetSsid and wifiAdmin from the bound SendService, so bind
 * must be called before start. A match stops the task and broadcasts the target; otherwise the
 * task ends when it finishes.
 */
package y.q.Transfer.Services.send;

import y.q.Transfer.network.RepeatingTask;
import y.q.pribeno.Reciver.ConnectToTargetWifiReciver;

/**
 * Checks once a second, for 30 seconds, whether Wi-Fi is connected to the service's target SSID,
 * and then broadcasts that SSID. Each start ends the watch before it.
 */
class ConnectWatcher {
    private SendService service;
    private RepeatingTask task;

    void bind(SendService service) {
        this.service = service;
    }

    void start() {
        stop();
        task = new RepeatingTask() {
            @Override
            public void onTick() {
                String target = service.targetSsid;
                String ssid = service.wifiAdmin.getConnectedSsid();
                // The connected SSID is matched both bare and wrapped in double quotes.
                if (target != null && (target.equals(ssid) || ("\"" + target + "\"").equals(ssid))) {
                    // Stopping before the broadcast makes a match broadcast only once per start.
                    stop();
                    ConnectToTargetWifiReciver.broadcastSsid(target);
                }
            }

            @Override
            public void onFinished() {
                stop();
            }
        };
        task.start(30, 1000);
    }

    void stop() {
        if (task != null) {
            task.stop();
        }
    }
}
