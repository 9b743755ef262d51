// Stand-in for the base library com.dreamlin (data_core), which no registry serves.
package com.dreamlin.data_core.interceptor

object Common {
    /** The common request headers, in the order they were put; empty until the app puts its own. */
    val headers = LinkedHashMap<String, String>()
}
