package com.dalrotix.lib

import android.app.Application

/** The application class that the app's own application extends. */
open class BaseApplication : Application()
