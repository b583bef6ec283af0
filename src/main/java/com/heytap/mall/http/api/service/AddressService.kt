/*
 * Fetches the country list with a GET whose absolute @Url address replaces the Retrofit base URL;
 * callers may pass another address.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.response.mall.store.CountryListResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface AddressService {

    @GET
    fun getCountryLanguage(
        @Url url: String = "https://static.mall.example/json/app-id-appCountryList.json"
    ): Observable<CountryListResponse>
}
