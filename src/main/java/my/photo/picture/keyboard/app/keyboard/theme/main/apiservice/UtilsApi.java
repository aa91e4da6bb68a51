/*
 * Static factories that turn a RetrofitClient client into an API interface. One uses a fixed host,
 * two use a base URL given by the caller, and one uses a client whose base URL is set inside
 * RetrofitClient.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice;

public class UtilsApi {

    /**
     * The base URL is fixed here and is not taken from the caller.
     */
    public static BaseApiService getAPIService127() {


        return RetrofitClient.INSTANCE
                .getClient127("https://api.theme-backend.example/").create(BaseApiService.class);


    }


    public static APIService getAPIServiceEmoji(String GoogleBaseUrl) {


        return RetrofitClient.INSTANCE
                .getClientmoji(GoogleBaseUrl).create(APIService.class);


    }

    /**
     * Same as getAPIServiceEmoji except that the client comes from getClientmojiNew. Every fetch
     * class in this package uses this one.
     */
    public static APIService getAPIServiceEmojiNew(String GoogleBaseUrl) {


        return RetrofitClient.INSTANCE
                .getClientmojiNew(GoogleBaseUrl).create(APIService.class);


    }


    /**
     * Takes no URL; RetrofitClient supplies the base URL for this client.
     */
    public static APIService getClientGifTenor() {


        return RetrofitClient.INSTANCE
                .getClientGifTenor().create(APIService.class);


    }
}
