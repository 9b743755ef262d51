// Stand-in for the base library com.dreamlin (utils), which no registry serves.
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {
    val mainThread: Thread
        get() = Looper.getMainLooper().thread
}
