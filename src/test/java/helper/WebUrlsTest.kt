/*
 * Checks WebUrls and ApiClients: page URLs get Common.headers appended as query parameters; the
 * privacy and agreement pages pick a maker-specific file for Huawei, Xiaomi, vivo, OPPO and Honor
 * and a generic one for any other maker; and each API client is built once and then reused.
 */
package helper

import com.dreamlin.data_core.interceptor.Common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class WebUrlsTest {

    /**
     * Shared prefix of the expected document URLs; a brand page inserts "-brand" before the page
     * name.
     */
    private val docs = "https://docs.example/app/privacy/fyzhp/fyzhp"

    /**
     * Common.headers is one shared map, so every test starts with it empty.
     */
    @Before
    fun clearHeaders() = Common.headers.clear()

    @Test
    fun buildUrlWithHeadersAppendsHeadersAsQuery() {
        // With no headers the URL comes back unchanged; otherwise the headers join with & after a
        // ?, or after a & when the URL already has a query.
        assertEquals("a.html", WebUrls.buildUrlWithHeaders("a.html"))
        Common.headers["k"] = "v"
        Common.headers["n"] = "m"
        assertEquals("a.html?k=v&n=m", WebUrls.buildUrlWithHeaders("a.html"))
        assertEquals("a.html?x=1&k=v&n=m", WebUrls.buildUrlWithHeaders("a.html?x=1"))
        assertEquals("${ApiClients.assetBaseUrl}third.html?k=v&n=m", WebUrls.thirdPartyUrl)
        assertEquals("${ApiClients.assetBaseUrl}privacy.html?k=v&n=m", WebUrls.privacyPageUrl)
        assertEquals("${ApiClients.assetBaseUrl}agreement.html?k=v&n=m", WebUrls.agreementPageUrl)
    }

    @Test
    fun brandPagesFollowTheMaker() {
        for (maker in listOf("HUAWEI", "Xiaomi", "vivo", "OPPO", "HONOR")) {
            ShadowBuild.setManufacturer(maker)
            // The page name uses the maker in lower case, so "HUAWEI" gives "huawei".
            val brand = maker.lowercase()
            assertEquals("$docs-$brand-privacy.html", WebUrls.privacyUrlForBrand)
            assertEquals("$docs-$brand-agreement.html", WebUrls.agreementUrlForBrand)
        }
        // A maker outside the five falls back to the page with no brand part.
        ShadowBuild.setManufacturer("samsung")
        assertEquals("$docs-privacy.html", WebUrls.privacyUrlForBrand)
        assertEquals("$docs-agreement.html", WebUrls.agreementUrlForBrand)
    }

    @Test
    fun apiClientsAreBuiltOnceEach() {
        val api = ApiClients.getApi()
        val aux = ApiClients.auxApi()
        // assertSame shows each getter keeps its first client, and assertNotSame shows the two
        // clients are separate instances.
        assertSame(api, ApiClients.getApi())
        assertSame(aux, ApiClients.auxApi())
        assertNotSame(api, aux)
    }
}
