package com.dalrotix.lib.utils

/** Debug logging with one tag for messages that name none. */
object Log {
    private const val TAG = "dalrotix"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }
}
