/*
 * Checks that InviteNavigator.openInviteFragment adds one InviteMoneyFragment, tagged with its
 * class name, to the activity's back stack, and that a null or finishing activity gets no further
 * entry.
 */
package helper

import android.widget.TextView

import com.dreamlin.base.ui.NoBindActivity
import com.hnly.fyzhp.business.invite.InviteMoneyFragment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteNavigatorTest {

    @Test
    fun openInviteFragmentPushesOnceAndSkipsClosingScreens() {
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        val fragments = activity.fragmentManager

        InviteNavigator.openInviteFragment(activity)
        // commit() only schedules the transaction, so pending ones are run here to make the
        // fragment and its view findable now.
        fragments.executePendingTransactions()

        val fragment = fragments.findFragmentByTag(InviteMoneyFragment::class.java.name) as InviteMoneyFragment
        assertEquals("邀请好友赚钱", (fragment.view as TextView).text.toString())
        assertEquals(1, fragments.backStackEntryCount)

        // Neither this null call nor the call after finish() may push a second entry, so the count
        // stays at 1.
        InviteNavigator.openInviteFragment(null)
        activity.finish()
        InviteNavigator.openInviteFragment(activity)
        fragments.executePendingTransactions()
        assertEquals(1, fragments.backStackEntryCount)
    }
}
