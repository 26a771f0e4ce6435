package com.dalrotix.lib.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A full-screen wait dialog that stays until dismissed: back does not close it. */
class SplashDialog(activity: Activity) :
    Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(activity))
    }
}
