/*
 * Reads app-wide facts: the logged-in user id from the CoreMMKV store, and the phone maker from
 * Build.MANUFACTURER, matched ignoring case so "HUAWEI" and "huawei" both count.
 */
package com.hnly.fyzhp.global

import android.os.Build

import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {

    /** 当前登录用户 id（持久化于 CoreMMKV），未登录时为空串。 */
    fun getUserId(): String =
            CoreMMKV.mmkv.decodeString("keyUserId", "")

    // ── 手机厂商 ─────────────────────────────────────────────

    fun isHuawei(): Boolean = isBrand("huawei")

    fun isXiaomi(): Boolean = isBrand("xiaomi")

    fun isVivo(): Boolean = isBrand("vivo")

    fun isOppo(): Boolean = isBrand("oppo")

    fun isHonor(): Boolean = isBrand("honor")

    private fun isBrand(brand: String): Boolean =
            Build.MANUFACTURER.equals(brand, ignoreCase = true)
}
