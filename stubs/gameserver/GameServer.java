// Stand-in for the game server behind YJsdkUtil.CP_LOGIN_CHECK_URL, on this machine: a login check
// is SUCCESS when it carries the ids and token of a user the SDK stand-in signed in, else FAIL.
package gameserver;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GameServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/callback/yjsdk/logincheck.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length < 2 ? "" : kv[1]);
            }
            boolean ok = SFOnlineHelper.isSignedIn(query.get("channel"), query.get("uid"), query.get("token"));
            byte[] body = (ok ? "SUCCESS" : "FAIL").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
