// Stand-in for Firebase Storage's download endpoint, which no machine here reaches: a small HTTP
// server on 127.0.0.1 that answers GET /v0/b/<bucket>/o/<object> with the bytes of the file
// <folder>/<object>, and 404 where the folder has none. Any bucket and token are taken.
// Run: java stubs/storage/StorageServer.java FOLDER PORT
package storage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StorageServer {
    private static final Pattern OBJECT = Pattern.compile("/v0/b/[^/]+/o/(.+)");

    /** Serves the folder on the port, 0 for a free one; the caller stops the server. */
    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // getPath() decodes the object name, so "Handwritten%2F2%20Soil" becomes "Handwritten/2 Soil".
            Matcher m = OBJECT.matcher(exchange.getRequestURI().getPath());
            Path file = m.matches() ? folder.resolve(m.group(1)) : null;
            if (file == null || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
