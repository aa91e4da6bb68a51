/*
 * Declares one Retrofit GET call; the caller passes the full request URL, and the reply is parsed
 * as a MainUrlResponse.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.MainUrlResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface BaseApiService {
    @GET
    Call<MainUrlResponse> getMainUrlJson(@Url String url);
}
