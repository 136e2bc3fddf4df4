/*
 * Test HTTP server over the files in stubs/feed. Every request path is logged in asked. feed.json
 * is answered from the editable feed string and any other path from disk, with the feed's fixed
 * local address replaced by this server's base; a missing file gets 404. A held path streams half
 * its body and then blocks on a one-shot latch that release() or close() opens, so after that
 * every held response finishes.
 */
package com.fenvinex.modbussidtrucksawit;

import com.fenvinex.modbussidtrucksawit.config.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Serves stubs/feed on a free local port, its links turned to that port, and points Utils.DATA at
 * it. A feed of the test's own can stand in for feed.json; a held path sends half its bytes,
 * then waits for release().
 */
public class FeedServer implements AutoCloseable {
    private final HttpServer http;
    public final String base;
    public final List<String> asked = new CopyOnWriteArrayList<>();
    public String feed;
    private final Set<String> held = new HashSet<>();
    private final CountDownLatch release = new CountDownLatch(1);

    public FeedServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back on the next line.
        http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        base = "http://localhost:" + http.getAddress().getPort() + "/";
        feed = new String(bytes("feed.json"), StandardCharsets.UTF_8);
        http.createContext("/", exchange -> {
            // The leading slash is dropped so that paths match those given to hold and bytes.
            String path = exchange.getRequestURI().getPath().substring(1);
            asked.add(path);
            // The field is read per request, so a test can change feed after construction as long
            // as it does so before the app asks.
            byte[] body = path.equals("feed.json") ? feed.getBytes(StandardCharsets.UTF_8) : bytes(path);
            if (body == null) {
                // A length of -1 means the response has no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The full length is announced even when only half is sent first, so the client sees a
            // download in progress rather than a finished one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // For example, a held 1000-byte file sends 500 bytes and flushes them, then sends
                // the other 500 only after release.
                int half = held.contains(path) ? body.length / 2 : body.length;
                out.write(body, 0, half);
                if (half < body.length) {
                    out.flush();
                    // The latch opens only once, so after release() no later request blocks.
                    release.await();
                    out.write(body, half, body.length - half);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // A cached pool keeps a blocked held request from stalling the feed and other files.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        Utils.DATA = base + "feed.json";
    }

    /** A file of stubs/feed as this server sends it; null when there is none. */
    public byte[] bytes(String path) throws IOException {
        Path file = Path.of("stubs/feed", path);
        if (!Files.isRegularFile(file)) {
            return null;
        }
        // ISO-8859-1 maps each byte to one char and back, so binary files such as PNGs pass
        // through the replace unchanged.
        return new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1)
                .replace("http://localhost:8000/", base).getBytes(StandardCharsets.ISO_8859_1);
    }

    public void hold(String path) {
        held.add(path);
    }

    public void release() {
        release.countDown();
    }

    @Override
    public void close() {
        // Opening the latch first frees any handler still blocked, so no handler thread stays
        // stuck after the test.
        release();
        http.stop(0);
    }
}
