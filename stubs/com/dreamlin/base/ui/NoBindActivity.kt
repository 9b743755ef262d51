// Stand-in for the base library com.dreamlin (base.ui), which no registry serves: the screens' base class.
package com.dreamlin.base.ui

import android.app.Activity
import android.app.Fragment

open class NoBindActivity : Activity() {

    /** Adds the fragment that [factory] makes to the content view under [tag], on the back stack. */
    fun navigateFragment(tag: String, factory: () -> Fragment) {
        fragmentManager.beginTransaction()
                .add(android.R.id.content, factory(), tag)
                .addToBackStack(tag)
                .commit()
    }
}
