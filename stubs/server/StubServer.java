/*
 * Stand-in for the app's list server (the real one cannot be had). It serves the app lists, the
 * DP list and their placeholder images from stubs/server/data/.
 * Run from the repo root: java stubs/server/StubServer.java [port]   (port 8080 by default)
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Answers GET /<name> with the file stubs/server/data/<name> (relative to the working directory),
 * or 404. In JSON files "{server}" is replaced with this server's own address.
 */
public class StubServer {

    static final Path DATA = Paths.get("stubs", "server", "data");

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns it. */
    public static HttpServer start(int port) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = DATA.resolve(name).normalize();
            if (!file.startsWith(DATA) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            if (name.endsWith(".json")) {
                String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                body = new String(body, StandardCharsets.UTF_8).replace("{server}", address)
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("List server stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
