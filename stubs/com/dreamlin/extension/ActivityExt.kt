// Stand-in for the base library com.dreamlin (extension), which no registry serves.
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Starts [clazz] with [bundle] as the intent's extras. */
fun Activity.launchActivity(clazz: Class<out Activity>, bundle: Bundle) {
    startActivity(Intent(this, clazz).putExtras(bundle))
}
