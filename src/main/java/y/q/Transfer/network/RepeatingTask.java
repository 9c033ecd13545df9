/*
 * Runs onTick on a background thread every interval milliseconds until stop() is called, and calls
 * onFinished when count reaches max.
 */
package y.q.Transfer.network;

public abstract class RepeatingTask {
    int count = 0;
    int max = 1;
    int interval = 1000;
    boolean stopRequested = false;
    boolean running = false;
    boolean started = false;
    Thread thread = null;

    public abstract void onTick();

    public abstract void onFinished();

    public RepeatingTask() {
        // The thread is created here but started only by start(), and a Thread can be started only
        // once.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                started = true;
                running = true;
                while (true) {
                    if (stopRequested) break;
                    count++;
                    // With start(3, 1000), ticks run at counts 1 and 2 and onFinished runs at 3,
                    // so onTick runs max-1 times; continue skips the sleep, so onFinished must
                    // call stop() or it repeats at once.
                    if (count >= max) {
                        onFinished();
                        continue;
                    }
                    onTick();
                    try {
                        thread.sleep(interval);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt during sleep ends the loop on its next pass.
                        stop();
                    }
                }
                running = false;
            }
        });
    }

    public void start(int max, int interval) {
        this.max = max;
        this.interval = interval;
        thread.start();
    }

    public void stop() {
        stopRequested = true;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isStarted() {
        return started;
    }
}
