/*
 * Checks AppUtils under Robolectric: the online-service call opens WebActivity with a URL carrying
 * the stored user id and the common headers; version strings compare part by part as numbers; the
 * agreement flag is kept once set; and the memory summary gives whole megabytes, or bare labels
 * when no ActivityManager is available. The tests share the CoreMMKV store and Common.headers, so
 * each one sets the keys it reads before calling.
 */
package helper

import android.app.ActivityManager
import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.WebView

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.hnly.fyzhp.common.component.WebActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun openOnlineServiceShowsServicePageWithUserAndHeaders() {
        // Seeds the user id and exactly two headers; clearing the map first keeps headers put by
        // other tests out of the expected URL ending.
        CoreMMKV.mmkv.encode("keyUserId", "u42")
        Common.headers.clear()
        Common.headers["token"] = "t1"
        Common.headers["channel"] = "c2"
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()

        AppUtils.openOnlineService(activity)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals("在线客服", intent.getStringExtra("title"))
        val url = intent.getStringExtra("linkUrl")!!
        // The user id must sit between other query parts, and the URL must end with the app
        // version followed by the headers in the order they were put, token then channel.
        assertTrue(url, url.contains("&userId=u42&") && url.endsWith("&appVersion=1.1.0&token=t1&channel=c2"))
        // Starting WebActivity with the very intent that was sent checks that the page takes its
        // title from the extra and loads exactly that URL.
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("在线客服", page.title)
        // WebActivity sets its WebView as the content view, so the WebView is the first child of
        // android.R.id.content.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun compareVersionsComparesPartsAsNumbers() {
        // Parts compare as numbers, so 10 > 9 makes "1.10" the newer one; a missing part counts as
        // zero, so "1.2" equals "1.2.0" but trails "1.2.1".
        assertEquals(1, AppUtils.compareVersions("1.10", "1.9"))
        assertEquals(-1, AppUtils.compareVersions("1.2", "1.2.1"))
        assertEquals(0, AppUtils.compareVersions("1.2", "1.2.0"))
        assertEquals(-1, AppUtils.compareVersions("1.a", "1.a"))
    }

    @Test
    fun markAgreedIsKept() {
        // Resets the flag first so the check does not depend on a value an earlier test left in
        // the store.
        CoreMMKV.mmkv.encode("keyAgree", false)
        assertFalse(AppUtils.isAgreed())
        AppUtils.markAgreed()
        assertTrue(AppUtils.isAgreed())
    }

    @Test
    fun describeMemoryGivesWholeMegabytesOrLabelsAlone() {
        val app = RuntimeEnvironment.getApplication()
        val info = ActivityManager.MemoryInfo().apply {
            // 3 shl 30 bytes is 3072 MB and 1 shl 30 is 1024 MB, so used memory is 3072 - 1024 =
            // 2048 MB.
            totalMem = 3L shl 30
            availMem = 1L shl 30
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        assertEquals("总内存:3072MB\n已使用内存:2048MB\n可用内存:1024MB", AppUtils.describeMemory(app))

        // A context with no system services makes describeMemory return its labels without
        // numbers, and the expected text keeps that exact punctuation.
        val noService = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = null
        }
        assertEquals("总内存：\n已使用内存\n可用内存:", AppUtils.describeMemory(noService))
    }
}
