/*
 * Serves a fixed body from an in-process HttpServer on the loopback interface and runs
 * DownloadFile.downloadAnyFile against it twice. The first call fetches the file, stores it in the
 * target folder under the last path segment and reports it through the callback. The second call
 * must report the same file without another request. startServer and stopServer wrap every test,
 * and requests counts the hits the handler served.
 */
package com.selrabex.emoji.gif.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** DownloadFile fetches a file once from a loopback server and hands back the stored copy after. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread, hence atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * A one-slot holder for the callback lambda to write into, because captured locals cannot be
     * reassigned.
     */
    private final File[] result = new File[1];

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the URL is later built from
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gifs/cat.gif", exchange -> {
            requests.incrementAndGet();
            byte[] body = "GIF89a-cat".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void download(String url, File dir) {
        // Cleared before each call so the wait loop and the asserts only see this call's result.
        result[0] = null;
        DownloadFile.INSTANCE.downloadAnyFile(url, dir.getPath(), file -> {
            result[0] = file;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void downloadsOnceThenReusesTheStoredFile() throws Exception {
        File dir = tmp.newFolder();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/gifs/cat.gif";

        download(url, dir);
        long end = System.currentTimeMillis() + 10000;
        // The first download may finish on another thread. Each pass runs anything posted to the
        // main looper and sleeps briefly, giving up after 10 seconds; the assert below then
        // reports the null result.
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        File first = result[0];
        assertNotNull(first);
        // For example, the path /gifs/cat.gif stores the file as dir/cat.gif.
        assertEquals(new File(dir, "cat.gif"), first);
        assertEquals("GIF89a-cat", new String(Files.readAllBytes(first.toPath()), StandardCharsets.US_ASCII));

        download(url, dir);
        // There is no wait here: the stored copy must be reported before downloadAnyFile returns,
        // and the handler still counts a single request.
        assertEquals(first, result[0]);
        assertEquals(1, requests.get());
    }
}
