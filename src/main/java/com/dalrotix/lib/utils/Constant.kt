/*
 * Shared constants: orientation names, key strings, an ad request threshold and close-button
 * countdown lengths.
 */
package com.dalrotix.lib.utils

object Constant {
    val portrait: String = "portrait"
    val landscape: String = "landscape"

    object Keys {
        const val KEY_GAME_TO_SHOW: String = "KEY_GAME_TO_SHOW"
        const val KEY_GAMES_TO_SHOW: String = "KEY_GAMES_TO_SHOW"
        const val KEY_CLOSE_BUTTON_TIMER: String = "KEY_CLOSE_BUTTON_TIMER"
        const val KEY_AD_MODEL: String = "KEY_AD_MODEL"
    }

    const val AD_REQUEST_THRESHOLD: Int = 1

    const val INTERSTITIAL_CLOSE_BUTTON_TIMER: Int = 5
    /**
     * Passed to CountdownTimerHelper.startTimer, 0 starts no countdown, so onTimerFinished is
     * never called.
     */
    const val MORE_APPS_CLOSE_BUTTON_TIMER: Int = 0
}
