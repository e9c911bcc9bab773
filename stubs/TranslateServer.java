// Stand-in for the translate server (translate.google.com can't be reached here): answers
// GET /translate_a/single with {"sentences":[{"trans":..,"orig":..}]}, the translation made by
// Debian's apertium (pair from the ISO 639-3 codes of sl and tl); a pair not installed gives 502.
// Run: java stubs/TranslateServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Ignores every query parameter but sl, tl and q and returns the whole text as one sentence entry,
 * where the public service gives one entry per sentence.
 */
public class TranslateServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/translate_a/single", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
            String langs = new Locale(query.get("sl")).getISO3Language() + "-" + new Locale(query.get("tl")).getISO3Language();
            Process apertium = new ProcessBuilder("apertium", "-u", langs).redirectErrorStream(true).start();
            try (OutputStream in = apertium.getOutputStream()) {
                in.write(query.get("q").getBytes(StandardCharsets.UTF_8));
            }
            String out = new String(apertium.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            boolean translated;
            try {
                translated = apertium.waitFor() == 0;
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = (translated ? "{\"sentences\":[{\"trans\":" + json(out) + ",\"orig\":" + json(query.get("q")) + "}]}" : out)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(translated ? 200 : 502, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Translate stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t") + "\"";
    }
}
