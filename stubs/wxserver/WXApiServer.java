// Stand-in for WeChat's web API (a sign-in service these machines can't reach): a small server on
// 127.0.0.1 with the four endpoints the app calls. Every answer comes from the tokens it issued.
package wxserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WXApiServer {

  private final HttpServer server;

  private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();

  /** Live access tokens and refresh tokens, each mapped to its openid. */
  private final Map<String, String> accessTokens = new ConcurrentHashMap<>();

  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

  /** The code each openid was issued for; its user info is made from it. */
  private final Map<String, String> codes = new ConcurrentHashMap<>();

  public WXApiServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/sns/", this::handle);
    server.start();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void expireAccessTokens() {
    accessTokens.clear();
  }

  public void expireRefreshTokens() {
    refreshTokens.clear();
  }

  public void stop() {
    server.stop(0);
  }

  /** The user info this server gives for a code: its nickname is made from the code. */
  public static String nickname(String code) {
    return "user_" + code;
  }

  private void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }
    String body = answer(exchange.getRequestURI().getPath(), query);
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private String answer(String path, Map<String, String> query) {
    String openid;
    switch (path) {
      case "/sns/oauth2/access_token":
        String code = query.get("code");
        // Only the presence of appid and secret is checked, and any values pass. The real service
        // rejects an unknown app or a wrong secret.
        if (query.get("appid") == null || query.get("secret") == null
            || !"authorization_code".equals(query.get("grant_type"))) {
          return error(40002, "invalid grant_type");
        }
        if (code == null || code.isEmpty() || !usedCodes.add(code)) {
          return error(40029, "invalid code");
        }
        openid = "o" + UUID.randomUUID().toString().replace("-", "");
        codes.put(openid, code);
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, openid);
        return token(openid, refreshToken);
      case "/sns/oauth2/refresh_token":
        openid = refreshTokens.get(String.valueOf(query.get("refresh_token")));
        if (!"refresh_token".equals(query.get("grant_type")) || openid == null) {
          return error(42002, "refresh_token expired");
        }
        return token(openid, query.get("refresh_token"));
      case "/sns/auth":
      case "/sns/userinfo":
        openid = accessTokens.get(String.valueOf(query.get("access_token")));
        if (openid == null || !openid.equals(query.get("openid"))) {
          return error(42001, "access_token expired");
        }
        if (path.equals("/sns/auth")) {
          return error(0, "ok");
        }
        return "{\"openid\":\"" + openid + "\",\"nickname\":\"" + nickname(codes.get(openid))
            + "\",\"headimgurl\":\"" + baseUrl() + "headimg/" + openid + "\"}";
      default:
        return error(40001, "invalid request");
    }
  }

  private String token(String openid, String refreshToken) {
    String accessToken = UUID.randomUUID().toString();
    accessTokens.put(accessToken, openid);
    // expires_in is always 7200, but tokens here never lapse with time. They end only when
    // expireAccessTokens or expireRefreshTokens is called.
    return "{\"access_token\":\"" + accessToken + "\",\"expires_in\":7200,\"refresh_token\":\""
        + refreshToken + "\",\"openid\":\"" + openid + "\",\"scope\":\"snsapi_userinfo\"}";
  }

  private static String error(int code, String message) {
    return "{\"errcode\":" + code + ",\"errmsg\":\"" + message + "\"}";
  }
}
