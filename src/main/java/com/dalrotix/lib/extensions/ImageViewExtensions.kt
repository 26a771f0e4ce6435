package com.dalrotix.lib.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a file path or a URI (file:///android_asset/… among them) into this view. */
fun ImageView.load(path: String) {
    Glide.with(this).load(path).into(this)
}
