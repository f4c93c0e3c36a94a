// Stand-in for the account server, a sign-in service not rebuilt here: the three calls the app
// makes, in memory. Run: java stubs/AccountServer.java [port] (8899 by default, as the app's
// account_server_url). Each code is printed here in place of the SMS.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AccountServer {
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> users = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/user/", exchange -> {
            Map<String, String> form = form(exchange);
            String phone = form.get("phone");
            boolean ok;
            String msg;
            synchronized (codes) {
                switch (exchange.getRequestURI().getPath()) {
                    case "/user/sendCode":
                        codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
                        System.out.println("code for " + phone + ": " + codes.get(phone));
                        ok = true;
                        msg = "验证码已发送";
                        break;
                    case "/user/checkCode":
                        ok = codes.containsKey(phone) && codes.get(phone).equals(form.get("code"));
                        msg = ok ? "验证通过" : "验证码错误";
                        break;
                    default: // /user/register
                        ok = users.putIfAbsent(phone, form.get("pwd")) == null;
                        msg = ok ? "注册成功" : "该手机号已注册";
                }
            }
            byte[] json = ("{\"code\":\"" + (ok ? "10000" : "10001") + "\",\"msg\":\"" + msg + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        System.out.println("account server on http://localhost:" + port + "/");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
