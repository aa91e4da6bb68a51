package com.androidnetworking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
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
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The Fast Android Networking stand-in downloads from a loopback server, reports progress, cancels by tag. */
@RunWith(RobolectricTestRunner.class)
public class AndroidNetworkingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private final byte[] payload = new byte[20000];
    private final CountDownLatch release = new CountDownLatch(1);

    private final long[] lastProgress = new long[2];
    private boolean complete;
    private ANError error;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        server.createContext("/slow.bin", exchange -> {
            // Sends part of the body, then holds the connection until the test ends.
            exchange.sendResponseHeaders(200, payload.length * 10L);
            OutputStream out = exchange.getResponseBody();
            out.write(payload, 0, 1000);
            out.flush();
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        release.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void start(String path, File dir, String tag) {
        AndroidNetworking.download(url(path), dir.getPath(), "out.bin")
                .setTag(tag)
                .setPriority(Priority.HIGH)
                .build()
                .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                    lastProgress[0] = bytesDownloaded;
                    lastProgress[1] = totalBytes;
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        complete = true;
                    }

                    @Override
                    public void onError(ANError anError) {
                        error = anError;
                    }
                });
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void downloadsIntoANewFolderWithProgress() throws Exception {
        File dir = new File(tmp.getRoot(), "new/folder");
        start("/file.bin", dir, "downloadTest");
        await(() -> complete || error != null);

        assertNull(error);
        assertArrayEquals(payload, Files.readAllBytes(new File(dir, "out.bin").toPath()));
        assertEquals(payload.length, lastProgress[0]);
        assertEquals(payload.length, lastProgress[1]);
    }

    @Test
    public void cancelByTagStopsTheDownloadAndLeavesNoFile() throws Exception {
        File dir = tmp.newFolder();
        start("/slow.bin", dir, "downloadTest");
        await(() -> lastProgress[0] > 0);

        AndroidNetworking.cancel("downloadTest");
        await(() -> error != null);

        assertFalse(complete);
        assertEquals("requestCancelledError", error.getMessage());
        assertFalse(new File(dir, "out.bin").exists());
    }
}
