/*
 * Drives the countdown on a send-code TextView. startCountDown starts a one-second CountDownTimer
 * and stores the start time in MMKV under downKey, so a later instance built with the same key
 * resumes the remaining time on its own. While ticking, the view is disabled and shows
 * downingFormat filled with the seconds left. onFinish clears the stored time and restores the
 * saved text and enabled state. The colour change and its restore happen only when a callback is
 * given, which receives 1 once per run and 0 at the end.
 */
package com.dorriza.base.utils

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.widget.TextView
import com.dorriza.base.R
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.openMmkv

class SmsCodeDownTimer(
    view: TextView, private val downKey: String,
    private val duration: Long = 60 * 1000,
    downingFormat: String = view.context.getStringRes(R.string.sms_code_send_state),
    private val useBackgroundTint: Boolean = false,
    private val downingColor: Int = view.context.getColorRes(R.color.secondaryText), callback: ((Int) -> Unit)? = null
) {
    private val storage by lazy {
        openMmkv("sms_down_time")
    }
    private var currentDuration = duration
    /**
     * -1 means nothing is being resumed; otherwise it holds the milliseconds already spent before
     * this instance, which onTick subtracts from the remaining time.
     */
    private var elapsedMillis: Long = -1
        private set
    private val colors = view.textColors
    private val normalTxt = view.text.toString()
    private val timer: CountDownTimer

    init {
        // Resume a countdown that was started earlier and has not expired yet
        var preDownTime = storage.decodeLong(downKey, -1)
        if (preDownTime != -1L) {
            val elapsed = System.currentTimeMillis() - preDownTime
            // A start time older than the full duration is treated as expired, so the timer is not
            // auto-started below.
            if (elapsed < currentDuration) {
                elapsedMillis = elapsed
            } else {
                preDownTime = -1
            }
        }
        // The timer always runs the full currentDuration; on resume only the displayed seconds are
        // shifted. For example, with 60000 ms and 20000 elapsed, the first tick near 59999 shows
        // (59999 - 20000) / 1000 = 39.
        timer = object : CountDownTimer(currentDuration, 1000) {
            private var fired = 0
            override fun onTick(millisUntilFinished: Long) {
                val currentDownTime = millisUntilFinished / 1000
                val downTime = if (elapsedMillis != -1L) {
                    (millisUntilFinished - elapsedMillis) / 1000
                } else {
                    currentDownTime
                }
                // On resume the shifted value runs out before the timer does. Long division
                // truncates toward zero, so -1 first appears when millisUntilFinished is 1001 to
                // 1999 ms below elapsedMillis. The countdown then ends early.
                if (downTime == -1L) {
                    onFinish()
                    cancel()
                    return
                }
                view.text = String.format(downingFormat, downTime)
                view.isEnabled = false
                callback?.let {
                    // The fired flag limits the colour switch and the callback to the first tick
                    // of each run.
                    if (fired == 0) {
                        fired = 1
                        if (useBackgroundTint) {
                            view.backgroundTintList = ColorStateList.valueOf(downingColor)
                        } else {
                            view.setTextColor(downingColor)
                        }
                        it(fired)
                    }
                }
            }

            override fun onFinish() {
                storage.edit().remove(downKey).apply()
                elapsedMillis = -1
                view.text = normalTxt
                view.isEnabled = true
                callback?.let {
                    fired = 0
                    if (useBackgroundTint) {
                        view.backgroundTintList = null
                    } else {
                        view.setTextColor(colors)
                    }
                    it(fired)
                }
            }
        }
        if (preDownTime != -1L) {
            timer.start()
        }
    }

    /**
     * Calls onFinish directly to restore the view and clear state, then cancels the pending ticks.
     */
    fun reset() {
        timer.onFinish()
        timer.cancel()
        storage.remove(downKey)
        currentDuration = duration
    }

    /**
     * The start time is written after starting, so recreating the object with the same downKey
     * picks the countdown up.
     */
    fun startCountDown() {
        timer.start()
        storage.encode(downKey, System.currentTimeMillis())
    }

    companion object
}
