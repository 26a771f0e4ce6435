/*
 * Application class whose startup only runs the base class's onCreate.
 */
package com.application

import com.dalrotix.lib.BaseApplication

class AdApplication : BaseApplication(){
    override fun onCreate() {
        super.onCreate()

    }
}
