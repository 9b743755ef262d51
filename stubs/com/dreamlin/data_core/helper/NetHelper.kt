// Stand-in for the base library com.dreamlin (data_core), which no registry serves; Retrofit does the work.
package com.dreamlin.data_core.helper

import retrofit2.Retrofit

object NetHelper {
    /** Builds a Retrofit client for [baseUrl] and returns its implementation of the service [T]. */
    inline fun <reified T> newRetrofit(baseUrl: String): T =
            Retrofit.Builder().baseUrl(baseUrl).build().create(T::class.java)
}
