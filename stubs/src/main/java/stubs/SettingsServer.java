// Stand-in for the games' settings server, which can't be had here. It answers the launchers'
// POST json={"action":"getSettings","game":G} from settings.txt and serves the promo images from
// promos/, over http on port 80 and over https on 443 with the self-signed certificate in
// settings.jks, made out to the three launchers' host names; the test JVM's hosts file points the
// launchers' names at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SettingsServer {
    private static final char[] PASSWORD = "stubstub".toCharArray();
    private final File dir;
    private final HttpServer http;
    private final HttpsServer https;

    /** Starts both listeners; dir is the stubs folder that holds settings.txt, promos/ and settings.jks. */
    public static SettingsServer start(File dir) throws Exception {
        return new SettingsServer(dir);
    }

    private SettingsServer(File dir) throws Exception {
        this.dir = dir;
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(new File(dir, "settings.jks"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        http = HttpServer.create(new InetSocketAddress(80), 0);
        https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", this::handle);
        https.createContext("/", this::handle);
        http.start();
        https.start();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json";
        byte[] body = null;
        if (path.startsWith("/promos/")) {
            File image = new File(new File(dir, "promos"), new File(path).getName());
            type = "image/png";
            body = image.isFile() ? Files.readAllBytes(image.toPath()) : null;
        } else if (path.equals("/settings135")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String json = URLDecoder.decode(form.replaceFirst("^json=", ""), StandardCharsets.UTF_8);
            if ("getSettings".equals(field(json, "action"))) {
                String base = (exchange instanceof HttpsExchange ? "https://" : "http://")
                        + exchange.getRequestHeaders().getFirst("Host") + "/promos/";
                body = settings(field(json, "game"), base);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** The game's reply built from settings.txt, or null for a game the file doesn't name. */
    private byte[] settings(String game, String imageBase) throws IOException {
        String rate = null;
        StringBuilder promos = new StringBuilder();
        for (String line : Files.readAllLines(new File(dir, "settings.txt").toPath())) {
            String[] f = line.trim().split("\\s+");
            if (!f[0].equals(game)) {
                continue;
            }
            if (f[1].equals("interstitial")) {
                rate = f[2];
            } else if (f[1].equals("promo")) {
                promos.append(promos.length() == 0 ? "" : ",").append("{\"app\":\"").append(f[2])
                        .append("\",\"image\":\"").append(imageBase).append(f[3])
                        .append("\",\"destination\":\"").append(f[4]).append("\"}");
            }
        }
        return rate == null ? null : ("{\"interstitial\":" + rate + ",\"promos\":[" + promos + "]}")
                .getBytes(StandardCharsets.UTF_8);
    }
}
