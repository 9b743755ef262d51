package api

/** Retrofit 接口。 */
interface ApiService
