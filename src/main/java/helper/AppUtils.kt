/*
 * Groups unrelated app helpers. There is an agreement flag persisted in CoreMMKV, a text memory
 * summary taken from ActivityManager, a launcher for the customer-service web page in WebActivity,
 * and a dotted version comparison. isAgreed and markAgreed share state only through one MMKV key,
 * so isAgreed reports false until markAgreed has run. The service page URL passes through
 * WebUrls.buildUrlWithHeaders before it goes into the launch Bundle.
 */
package helper

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.hnly.fyzhp.common.component.WebActivity
import com.hnly.fyzhp.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

import kotlin.math.max

/**
 * 杂项工具方法，按主题聚合。
 */
object AppUtils {

    // ── 协议同意状态 ─────────────────────────────────────────────

    /** 用户是否已同意过 App 协议（持久化于 CoreMMKV）。 */
    fun isAgreed(): Boolean =
            CoreMMKV.mmkv.decodeBool("keyAgree", false)

    /** 标记用户已同意协议。 */
    fun markAgreed() {
        // Writes the same key that isAgreed reads. Nothing in this object clears it, so once set
        // it stays true.
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    // ── 调试/诊断 ────────────────────────────────────────

    fun describeMemory(context: Context): String {
        // If the cast yields null, the elvis fallback returns the labels with no numbers.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Divisor from bytes to MB. Integer division truncates, so 3,758,096,383 bytes shows as
        // 3583MB.
        val mbUnit = 1024L * 1024L
        return manager?.let {
            val info = ActivityManager.MemoryInfo()
            it.getMemoryInfo(info)
            // Used memory is computed as total minus available; it is not a field of MemoryInfo.
            val usedMem = info.totalMem - info.availMem
            "总内存:${info.totalMem / mbUnit}MB\n已使用内存:${usedMem / mbUnit}MB\n可用内存:${info.availMem / mbUnit}MB"
        } ?: "总内存：\n已使用内存\n可用内存:"
    }

// ── 在线客服 ─────────────────────────────────────────────────

    /** 拼接客服 H5 URL 并打开内部 WebActivity。从任意位置调用都设置相同标题。 */
    fun openOnlineService(activity: NoBindActivity) {
        // Read on each call, so the URL always carries the current user id.
        val userId = GlobalInstance.getUserId()
        val url =
                "https://chat.example/chat.html?staffid=YOUR_STAFF_ID&groupid=YOUR_GROUP_ID&product=fyzhp&productName=福运杂货铺&userId=$userId&appVersion=1.1.0"
        activity.launchActivity(
                WebActivity::class.java,
                Bundle().apply {
                    putString("title", "在线客服")
                    // The URL already contains '?', so the common headers are appended after '&'
                    // and follow the existing query parameters.
                    putString("linkUrl", WebUrls.buildUrlWithHeaders(url))
                }
        )
    }

    // ── 版本工具 ─────────────────────────────────────────────────

    /**
     * 比较两个版本号字符串大小（点分多段，逐段按数字比较）。
     * 返回 1 表示 v1 > v2；-1 表示 v1 < v2；0 表示相等。
     * 解析失败时返回 -1 并把异常上报 Bugly。
     */
    fun compareVersions(version1: String, version2: String): Int {
        // split keeps empty segments, so "1..2" produces an empty part. Its toInt throws, and the
        // method returns -1.
        val parts1 = version1.split(".")
        val parts2 = version2.split(".")
        // The shorter version is padded with 0 segments, so "1.2" compares equal to "1.2.0".
        val maxParts = max(parts1.size, parts2.size)

        for (i in 0 until maxParts) {
            try {
                val part1 = if (i < parts1.size) parts1[i].toInt() else 0
                val part2 = if (i < parts2.size) parts2[i].toInt() else 0
                // Segments compare as numbers, not text. For ("1.10", "1.9"), the first segments
                // give 1-1=0, then 10-9=1, so the result is 1.
                val diff = part1 - part2
                if (diff > 0) return 1
                if (diff < 0) return -1
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                // Any unparsable segment in either argument ends the comparison with -1, whichever
                // string contained it.
                return -1
            }
        }
        // Reached only when every padded segment pair is equal.
        return 0
    }
}
