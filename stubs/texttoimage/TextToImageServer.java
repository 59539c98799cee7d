// Stand-in for the text-to-image web service that Base_URL names: answers POST /text2image on 127.0.0.1
// with a PNG made from the form's prompt and model (port: -Dt2i.port or T2I_PORT, key: -Dt2i.key or T2I_KEY).
package texttoimage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class TextToImageServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(setting("t2i.port", "T2I_PORT", "8088")), setting("t2i.key", "T2I_KEY", "local-test-key"));
        System.out.println("Text-to-image stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/text2image");
    }

    // Port 0 takes a free port: read it back from getAddress().getPort().
    public static HttpServer start(int port, String key) throws IOException {
        // This binds to the loopback address only, so unlike the public web service it answers
        // only callers on this machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/text2image", exchange -> {
            try {
                answer(exchange, key);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String key) throws IOException {
        if (!key.equals(exchange.getRequestHeaders().getFirst("X-Dezgo-Key"))) {
            send(exchange, 401, "text/plain", "wrong key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = new HashMap<>();
        String prompt;
        String model;
        int width;
        int height;
        try {
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            prompt = form.getOrDefault("prompt", "").trim();
            model = form.getOrDefault("model", "");
            width = Integer.parseInt(form.getOrDefault("width", "512"));
            height = Integer.parseInt(form.getOrDefault("height", "512"));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain", "bad form".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (prompt.isEmpty() || width < 1 || height < 1 || width > 2048 || height > 2048) {
            send(exchange, 400, "text/plain", "empty prompt or bad size".getBytes(StandardCharsets.UTF_8));
            return;
        }

        // A gradient from the prompt's colour to the model's, with a disc of both in the middle.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The colours are hashes of the prompt and model, so the same form always gives the same
        // picture. The real service instead draws the image with a generative model.
        g.setPaint(new GradientPaint(0, 0, new Color(prompt.hashCode() & 0xFFFFFF), width, height, new Color(model.hashCode() & 0xFFFFFF)));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color((prompt + "|" + model).hashCode() & 0xFFFFFF));
        g.fillOval(width / 4, height / 4, width / 2, height / 2);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        System.out.println("text2image: " + model + " " + width + "x" + height + " \"" + prompt + "\"");
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null) {
            value = System.getenv(env);
        }
        return value != null ? value : fallback;
    }
}
