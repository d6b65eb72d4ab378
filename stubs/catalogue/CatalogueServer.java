// Stand-in for the apps catalogue server behind http://api.example/: serves apps.txt and the icons from files in its data folder.
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Clients reach it as their HTTP proxy (http.proxyHost / http.proxyPort), so a request URI may be
 * absolute; routing uses its path alone. The data folder is the system property "catalogue.dir",
 * or stubs/catalogue under the working directory.
 */
public class CatalogueServer {
    public static final String DIR_PROPERTY = "catalogue.dir";
    private static final String ICONS_PREFIX = "/icons/";

    private final HttpServer server;

    private CatalogueServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public static CatalogueServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CatalogueServer::handle);
        server.start();
        return new CatalogueServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Path dataDir() {
        return Paths.get(System.getProperty(DIR_PROPERTY, "stubs/catalogue"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Path file = null;
            String contentType = null;
            if ("GET".equals(exchange.getRequestMethod()) && path != null) {
                if (path.equals("/apps.txt")) {
                    file = dataDir().resolve("apps.json");
                    contentType = "application/json";
                } else if (path.startsWith(ICONS_PREFIX)) {
                    String name = path.substring(ICONS_PREFIX.length());
                    if (!name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".")) {
                        file = dataDir().resolve("icons").resolve(name);
                        contentType = "image/png";
                    }
                }
            }
            if (file == null || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        CatalogueServer server = start(port);
        System.out.println(server.port());
    }
}
