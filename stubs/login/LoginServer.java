// Stand-in for the app's sign-in server (LoginRequest's URL), which can't be had here.
// Listens on 127.0.0.1:<port> and answers POST /lg/Login.php (form fields username, password)
// with {"success":true} when they match a line of stubs/login/users.properties, else {"success":false}.
// Run from the project's root: java stubs/login/LoginServer.java <port>
package login;

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LoginServer {

    public static HttpServer server;

    public static void main(String[] args) throws IOException {
        final Properties users = new Properties();
        try (InputStream in = new FileInputStream("stubs/login/users.properties")) {
            users.load(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/lg/Login.php", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : body.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2) {
                    form.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
                }
            }
            String password = form.get("username") == null ? null : users.getProperty(form.get("username"));
            boolean success = "POST".equals(exchange.getRequestMethod())
                    && password != null && password.equals(form.get("password"));
            byte[] answer = ("{\"success\":" + success + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
}
