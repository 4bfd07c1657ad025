/*
 * Stand-in for CountDownTimerSupport (in.xiandan.countdowntimer): told the time left on each tick,
 * then that the count reached zero, or that it was cancelled.
 */
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
