/*
 * Reads from CoreMMKV whether the app targets the test environment.
 */
package env

import com.dreamlin.data_core.share.CoreMMKV

object EnvConfig {

    /** 是否测试环境（持久化于 CoreMMKV），未设置时为正式环境。 */
    fun isTestEnv(): Boolean =
            CoreMMKV.mmkv.decodeBool("keyTestEnv", false)
}
