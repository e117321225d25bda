/*
 * Stand-in for content-host.example, the content server that WallpaperUrls points at, which can't be
 * had here. It serves the files under its folder, stubs/contenthost, by request path, and a 404 with a
 * short body for a missing file. Once started it is this JVM's HTTP proxy, so every request reaches it.
 */
package contenthost;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentHost {
    private static HttpServer server;

    /** Starts the host once for this JVM; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            Path file = Path.of("stubs/contenthost", exchange.getRequestURI().getPath());
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "no such file".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
    }
}
