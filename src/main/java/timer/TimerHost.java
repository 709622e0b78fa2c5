package timer;

/**
 * The screen that owns a countdown (SmsCountDownTimer in progress mode); the timer keeps it as
 * its owner while the ProgressListener gets the ticks.
 */
public interface TimerHost {
}
