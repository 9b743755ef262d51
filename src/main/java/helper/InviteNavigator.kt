/*
 * Pushes an InviteMoneyFragment onto a NoBindActivity by passing navigateFragment the fragment's
 * class name and a lambda that creates a new instance.
 */
package helper

import com.dreamlin.base.ui.NoBindActivity
import com.hnly.fyzhp.business.invite.InviteMoneyFragment

/**
 * 把"邀请好友赚钱"Fragment 入栈到 [NoBindActivity]。
 */
object InviteNavigator {

    fun openInviteFragment(activity: NoBindActivity?) {
        // For a null, destroyed or finishing activity the call simply returns without navigating.
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        activity.navigateFragment(InviteMoneyFragment::class.java.name, {
            InviteMoneyFragment()
        })
    }
}
