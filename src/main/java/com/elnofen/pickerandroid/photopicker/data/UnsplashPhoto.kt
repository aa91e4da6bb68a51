/*
 * Every nested type is Serializable too, because serializing a photo serializes its fields, so a
 * chosen photo can go whole into an Intent or Bundle extra; only color may be null.
 */
package com.elnofen.pickerandroid.photopicker.data

import java.io.Serializable

/** A photo of Unsplash's photo API, as much of it as the picker shows and hands back. */
data class UnsplashPhoto(
    val id: String,
    val color: String?,
    val urls: UnsplashUrls,
    val user: UnsplashUser
) : Serializable

data class UnsplashUrls(val small: String, val regular: String) : Serializable

data class UnsplashUser(val name: String, val links: UnsplashLinks) : Serializable

data class UnsplashLinks(val html: String) : Serializable

/** A page of search results. */
data class UnsplashSearchResponse(val results: List<UnsplashPhoto>)
