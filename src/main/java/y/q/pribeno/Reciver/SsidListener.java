/*
 * Callback receiving the ssid extra from a ConnectToTargetWifiReciver broadcast.
 */
package y.q.pribeno.Reciver;

public interface SsidListener {
    void  onSsid(String ssid);
}
