/*
 * Shows the invite-friends-to-earn page as a single TextView built on the host activity, with no
 * layout resource and no state.
 */
package com.hnly.fyzhp.business.invite

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** 邀请好友赚钱页面。 */
class InviteMoneyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(activity).apply { text = "邀请好友赚钱" }
}
