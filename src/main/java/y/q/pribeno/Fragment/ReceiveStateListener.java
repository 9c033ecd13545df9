/*
 * Lets receive fragments ask their activity to stop the server.
 */
package y.q.pribeno.Fragment;

/**
 * The receive screen, as its fragments see it.
 */
public interface ReceiveStateListener {
    void stopServer();
}
