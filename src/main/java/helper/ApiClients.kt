/*
 * Creates three ApiService clients lazily through NetHelper.newRetrofit and exposes the root URL
 * for local H5 assets. Each client picks a test or production base URL from EnvConfig.isTestEnv().
 * auxApi and getApi each return their own client, built on its first call and reused afterwards.
 */
package helper

import com.dreamlin.data_core.helper.NetHelper

import env.EnvConfig

import api.ApiService

object ApiClients {

    /** 本地 H5 资源的根地址。 */
    val assetBaseUrl: String =
            "file:////android_asset/web/"

    /**
     * EnvConfig is consulted only once, inside the lazy block, so switching environments later
     * does not rebuild an already created client.
     */
    private val secondRetrofit = lazy<ApiService> {
        NetHelper.newRetrofit(
            (if (EnvConfig.isTestEnv())
                "http://api-test.example/"
            else
                "https://pages.example/") + "fyzhp"
        )
    }

    private val aux = lazy<ApiService> {
        NetHelper.newRetrofit(
            if (EnvConfig.isTestEnv())
                "http://api-test.example/"
            else
                "https://api.example/"
        )
    }

    fun auxApi(): ApiService {
            return aux.value
    }

    /**
     * The base URL ends with "/shua-fyzhp/" in both environments, so every endpoint of this client
     * resolves under that path.
     */
    private val retrofit = lazy<ApiService> {
        NetHelper.newRetrofit(
            if (EnvConfig.isTestEnv())"http://api-test.example/shua-fyzhp/"
            else  "https://api.example/shua-fyzhp/"
        )
    }

    fun getApi(): ApiService {
            return retrofit.value
    }
}
