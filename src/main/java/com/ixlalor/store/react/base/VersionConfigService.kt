package com.ixlalor.store.react.base

import com.heytap.store.businessbase.helper.VersionConfigResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fetches the JS bundle version config (the JSON file named by the config host).
 */
interface VersionConfigService {
    @GET
    fun getVersionConfig(@Url url: String): Observable<VersionConfigResponse>
}
