/*
 * Retrofit builds these calls against the client's base URL; page counts from 1, as the data
 * source uses it, and trackDownload's Completable reports only whether the request succeeded,
 * discarding any body.
 */
package com.elnofen.pickerandroid.photopicker.data

import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Unsplash's photo API as the picker uses it: the list, search, and download tracking. */
interface UnsplashService {
    @GET("photos")
    fun loadPhotos(@Query("page") page: Int, @Query("per_page") perPage: Int): Observable<List<UnsplashPhoto>>

    @GET("search/photos")
    fun searchPhotos(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<UnsplashSearchResponse>

    @GET("photos/{id}/download")
    fun trackDownload(@Path("id") id: String): Completable
}
