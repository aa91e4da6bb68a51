package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.GifTenorCategoryResponse;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.KeyThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.MainUrlResponse;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundModel;
import retrofit2.Response;

/** The clients UtilsApi builds read JSON models, Observables and the Tenor client's own base URL. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    private HttpServer server;
    private String base;

    private void answer(String path, String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/AllBackendApi/urls.json", "{\"api\":[{\"pref_key\":\"base_url\",\"url\":\"http://x/\"}]}");
        answer("/v1/sound/getSoundlist", "{\"status\":true,\"message\":\"ok\",\"data\":[{\"name\":\"tap\","
                + "\"mp3file\":\"f/tap.mp3\",\"preview\":\"p.png\",\"isPremium\":true}]}");
        answer("/v1/diy/getKeylist", "{\"status\":true,\"data\":[{\"name\":\"Round\",\"previewImg\":\"r.png\","
                + "\"keyData\":\"k.zip\",\"isPremium\":false}]}");
        answer("/v2/categories", "{\"tags\":[{\"name\":\"#happy\",\"image\":\"h.gif\",\"searchterm\":\"happy\"}]}");
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void backendClientsReadJsonModelsAndObservables() throws Exception {
        Response<MainUrlResponse> urls = RetrofitClient.INSTANCE.getClient127(base)
                .create(BaseApiService.class).getMainUrlJson("AllBackendApi/urls.json").execute();
        assertEquals("base_url", urls.body().getApi().get(0).getPrefKey());

        OnlineSoundModel sounds = UtilsApi.getAPIServiceEmojiNew(base)
                .getKeyboardSoundList("v1/sound/getSoundlist", "IN", "35", "1.0", "Asia/Kolkata").execute().body();
        assertEquals("f/tap.mp3", sounds.getSoundList().get(0).getMp3file());
        assertTrue(sounds.getSoundList().get(0).isPremium());

        List<KeyThemeModel> keys = UtilsApi.getAPIServiceEmoji(base)
                .getDIYKeysList("v1/diy/getKeylist", "IN", "35", "1.0", "Asia/Kolkata").blockingFirst().getKeyList();
        assertEquals("k.zip", keys.get(0).getKeyData());
    }

    @Test
    public void theTenorClientUsesItsSettableBaseUrl() throws Exception {
        String before = RetrofitClient.getTenorBaseUrl();
        RetrofitClient.setTenorBaseUrl(base);
        try {
            GifTenorCategoryResponse categories = UtilsApi.getClientGifTenor()
                    .getGifTenorCategories("key", "client").execute().body();
            assertEquals("happy", categories.getTags().get(0).getSearchterm());
        } finally {
            RetrofitClient.setTenorBaseUrl(before);
        }
    }
}
