// Stand-in for the app's servers, which cannot be had here: the licence server (activation codes and
// licence checks), the feedback endpoint, the update endpoint and the downloaded host list. A small HTTP
// server on the loopback address (JDK com.sun.net.httpserver), on a free port:
//   POST /activate-code  refuses every code (404 "invalid_code"): it never activates a device; it keeps the
//                        body (activations);
//   POST /check-license  reports every device as not active (200, active=false, reason "device_not_activated");
//   POST /submitFeedback accepts the body and keeps it (received);
//   GET  /app-update     answers with the file app-update.json of the data folder ("${base}" becomes baseUrl());
//   GET  /hosts          answers with the file hosts of the data folder.
// useAsAppServers() points the app's settings (System properties) at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInServer implements AutoCloseable {
    public final HttpServer server;
    public final File dataDir;
    /** The bodies posted to /submitFeedback, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** The bodies posted to /activate-code, in order (each was refused). */
    public final List<String> activations = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts on a free loopback port, serving app-update.json and hosts from this source tree's data folder
     *  (stubs/standin/data). */
    public static StandInServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInServer standIn = new StandInServer(server, new File("stubs/standin/data"));
        server.createContext("/activate-code", exchange -> {
            standIn.activations.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            standIn.answer(exchange, 404, "{\"error\":\"invalid_code\"}");
        });
        server.createContext("/check-license", exchange -> standIn.answer(exchange, 200, "{\"active\":false,\"device_active\":false,\"reason\":\"device_not_activated\"}"));
        server.createContext("/submitFeedback", exchange -> {
            standIn.received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            standIn.answer(exchange, 200, "{\"ok\":true}");
        });
        server.createContext("/app-update", exchange -> standIn.answerFile(exchange, "app-update.json"));
        server.createContext("/hosts", exchange -> standIn.answerFile(exchange, "hosts"));
        server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    /** Points the app's server settings at this server. */
    public void useAsAppServers() {
        System.setProperty("browser.backendBaseUrl", baseUrl());
        System.setProperty("browser.feedbackUrl", baseUrl() + "/submitFeedback");
        System.setProperty("browser.hostListUrl", baseUrl() + "/hosts");
        System.setProperty("browser.updateUrl", baseUrl() + "/app-update");
    }

    private void answerFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(this.dataDir, name);
        if (!file.isFile()) {
            answer(exchange, 404, "not found");
            return;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        answer(exchange, 200, text.replace("${base}", baseUrl()));
    }

    private void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        this.server.stop(0);
    }
}
