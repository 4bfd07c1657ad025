/*
 * Stand-in for CountDownTimerSupport (in.xiandan.countdowntimer): counts down from the given time
 * on the main thread, telling the listener the time left every interval, then that it finished.
 */
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private long stopAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = stopAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.removeCallbacks(tick);
        tick.run();
    }

    /**
     * Stopping never calls onCancel here, whereas the real timer reports a stop through onCancel.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
