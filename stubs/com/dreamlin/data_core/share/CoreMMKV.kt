// Stand-in for the base library com.dreamlin (data_core), which no registry serves. Tencent's MMKV is
// served, but its native library is built for Android devices only and does not load on a JVM, so
// this store keeps its values in memory.
package com.dreamlin.data_core.share

object CoreMMKV {
    val mmkv = Store()

    class Store {
        private val values = HashMap<String, Any>()

        fun encode(key: String, value: Any): Boolean {
            values[key] = value
            return true
        }

        fun decodeBool(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

        fun decodeString(key: String, defaultValue: String): String = values[key] as? String ?: defaultValue
    }
}
