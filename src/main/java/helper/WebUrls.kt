/*
 * Builds the web page URLs the app opens. These are local asset pages under
 * ApiClients.assetBaseUrl, remote privacy and agreement documents chosen by device brand, and a
 * partner page. Every public property is a getter that runs buildUrlWithHeaders on each read, so
 * the appended query reflects Common.headers at that moment and is not cached. Brand selection
 * runs the GlobalInstance checks in a fixed order and falls back to the generic document when none
 * match.
 */
package helper

import com.dreamlin.data_core.interceptor.Common
import com.hnly.fyzhp.global.GlobalInstance

// ===== URL 构造 =====

object WebUrls {

    //隐私政策
    private const val privacyUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-privacy.html"

    private const val huaweiPrivacyUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-huawei-privacy.html"

    private const val honorPrivacyUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-honor-privacy.html"

    private const val vivoPrivacyUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-vivo-privacy.html"

    private const val xiaomiPrivacyUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-xiaomi-privacy.html"

    private const val oppoPrivacyUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-oppo-privacy.html"

    //用户协议
    private const val agreementUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-agreement.html"

    private const val huaweiAgreementUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-huawei-agreement.html"

    private const val honorAgreementUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-honor-agreement.html"

    private const val vivoAgreementUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-vivo-agreement.html"

    private const val xiaomiAgreementUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-xiaomi-agreement.html"

    private const val oppoAgreementUrl =
            "https://docs.example/app/privacy/fyzhp/fyzhp" +
                    "-oppo-agreement.html"

    val thirdPartyUrl: String
        get() = buildUrlWithHeaders("${ApiClients.assetBaseUrl}third.html")

    val privacyPageUrl: String
        get() = buildUrlWithHeaders("${ApiClients.assetBaseUrl}privacy.html")

    val agreementPageUrl: String
        get() = buildUrlWithHeaders("${ApiClients.assetBaseUrl}agreement.html")

    /**
     * Checks run in the order isHuawei, isXiaomi, isVivo, isOppo, isHonor. The first true check
     * wins, so if two report true, the earlier brand's agreement is used.
     */
    val agreementUrlForBrand: String
        get() = buildUrlWithHeaders(

                when {
                    //华为
                    GlobalInstance.isHuawei() -> huaweiAgreementUrl
                    //小米
                    GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
                    //vivo
                    GlobalInstance.isVivo() -> vivoAgreementUrl
                    //oppo
                    GlobalInstance.isOppo() -> oppoAgreementUrl
                    //荣耀
                    GlobalInstance.isHonor() -> honorAgreementUrl
                    else -> agreementUrl
                }
        )
    /**
     * Uses the same brand order and fallback as agreementUrlForBrand, but chooses among the
     * privacy constants.
     */
    val privacyUrlForBrand: String
        get() = buildUrlWithHeaders(
                when {
                    GlobalInstance.isHuawei() -> huaweiPrivacyUrl
                    GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
                    GlobalInstance.isVivo() -> vivoPrivacyUrl
                    GlobalInstance.isOppo() -> oppoPrivacyUrl
                    GlobalInstance.isHonor() -> honorPrivacyUrl
                    else -> privacyUrl
                }
        )
//第三方页面
    val partnerPageUrl: String
        get() = buildUrlWithHeaders("https://pages.example/thirdPage.html")

    /** 把公共请求头作为 query 参数追加到 [url] 后面。 */
    fun buildUrlWithHeaders(url: String): String {
        // Chooses '&' when url already has a query, so the new pairs extend it. For example,
        // "a?x=1" becomes "a?x=1&" before the headers are added.
        var fullUrl: String = if (url.contains("?")) "$url&" else "$url?"
        // Keys and values are inserted exactly as stored, with no URL encoding, and each pair is
        // followed by '&'.
        for ((key, value) in Common.headers) fullUrl += "$key=$value&"
        // Drops the final separator. With headers {k=v}, "a?" becomes "a?k=v&" and then "a?k=v".
        // With no headers, it removes the '?' or '&' just added and returns url unchanged.
        return fullUrl.substring(0, fullUrl.length - 1)
    }
}
