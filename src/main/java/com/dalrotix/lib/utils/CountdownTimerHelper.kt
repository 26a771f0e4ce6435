/*
 * Wraps Android's CountDownTimer in a pausable countdown that calls a listener when it reaches
 * zero. timeLeftInMillis is shared by every method and by the timer's callbacks, so pause and
 * resume continue from the last tick. Call startTimer first, because resumeTimer does nothing
 * while the remaining time is zero.
 */
package com.dalrotix.lib.utils

import android.os.CountDownTimer

class CountdownTimerHelper(private val tag: String,private val listener: TimerListener) {
    /**
     * Updated on every one-second tick, so a resume restarts from the last tick's value rather
     * than the exact moment of the pause.
     */
    private var timeLeftInMillis: Long = 0
    private var countDownTimer: CountDownTimer? = null
    var isRunning: Boolean = false
    private val TAG = "CountdownTimerHelper"

    fun startTimer(seconds: Int) {
        // Cancels the previous timer so only one countdown runs and its onFinish cannot fire
        // later.
        stopTimer() // Stop any existing timer

        // Long arithmetic, for example 5 seconds gives 5000 ms.
        timeLeftInMillis = seconds * 1000L
        resumeTimer()
    }

    fun pauseTimer() {
        if (isRunning) {
            countDownTimer?.cancel()
            isRunning = false
            Log.d(TAG, "Timer paused at: " + (timeLeftInMillis / 1000) + " seconds")
        }
    }

    fun resumeTimer() {
        // Does nothing while already running or after stopTimer has zeroed the remaining time.
        if (!isRunning && timeLeftInMillis > 0) {
            countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeftInMillis = millisUntilFinished
                    Log.d(TAG, "Time left for " + tag + ": " + (millisUntilFinished / 1000) + " seconds")
                }

                override fun onFinish() {
                    isRunning = false
                    Log.d(TAG, "Timer finished!")
                    listener.onTimerFinished()
                }
            }.start()
            isRunning = true
            Log.d(TAG, "Timer resumed with " + (timeLeftInMillis / 1000) + " seconds left")
        }
    }

    /**
     * Unlike pauseTimer, this clears the remaining time and never notifies the listener.
     */
    fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        isRunning = false
        timeLeftInMillis = 0
        Log.d(TAG, "Timer stopped manually.")
    }

    // Listener Interface to handle timer completion
    interface TimerListener {
        fun onTimerFinished()
    }
}
