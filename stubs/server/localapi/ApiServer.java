/*
 * Stand-in for the two public web APIs the app calls, which no run or test here may reach: the
 * exchange-rates API (GET /v4/latest/{BASE}) and the REST countries v3.1 API (GET /v3.1/all).
 * A local HTTP server (plain JDK com.sun.net.httpserver) answering from the data files in
 * stubs/server/data/ (another folder with -Dapiserver.data.dir=DIR):
 *   GET /v4/latest/{BASE}  {"base":BASE,"date":..,"rates":{X: rate(X) / rate(BASE), ..}} from
 *                          rates-usd.properties; a BASE not listed there gives 404.
 *   GET /v3.1/all          countries.json, with "{server}" replaced by this server's address.
 *   GET /flags/{code}.png  a solid PNG in the colour flags.properties gives the code.
 * Run from the repo root: java stubs/server/localapi/ApiServer.java [port]   (default 8089), then
 * point the app at it with -Drates.base.url=http://127.0.0.1:PORT/ and
 * -Dcountries.base.url=http://127.0.0.1:PORT/. In-process: ApiServer.start(0) picks a free port
 * (getAddress().getPort()); stop it with stop(0).
 */
package localapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ApiServer {
  private static final Pattern RATES = Pattern.compile("/v4/latest/([^/]+)");
  private static final Pattern FLAG = Pattern.compile("/flags/([a-z]{2})\\.png");
  private static final Pattern CODE = Pattern.compile("[A-Z]{3}");

  private ApiServer() {}

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    HttpServer server = start(port);
    System.out.println("ApiServer: http://127.0.0.1:" + server.getAddress().getPort() + "/ serving "
        + dataDir().toAbsolutePath());
  }

  /** Starts the server on the loopback address; port 0 takes any free port. */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", ApiServer::handle);
    server.start();
    return server;
  }

  private static Path dataDir() {
    return Paths.get(System.getProperty("apiserver.data.dir", "stubs/server/data"));
  }

  private static void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      if (!"GET".equals(exchange.getRequestMethod())) {
        send(exchange, 405, "application/json", error("method-not-allowed"));
        return;
      }
      Matcher m;
      if ((m = RATES.matcher(path)).matches()) {
        rates(exchange, m.group(1));
      } else if (path.equals("/v3.1/all")) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String server = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        String json = Files.readString(dataDir().resolve("countries.json"), StandardCharsets.UTF_8);
        send(exchange, 200, "application/json; charset=utf-8",
            json.replace("{server}", server).getBytes(StandardCharsets.UTF_8));
      } else if ((m = FLAG.matcher(path)).matches()) {
        String colour = load("flags.properties").getProperty(m.group(1));
        if (colour == null) {
          send(exchange, 404, "application/json", error("unknown-flag"));
        } else {
          send(exchange, 200, "image/png", png(40, 24, Integer.parseInt(colour.substring(1), 16)));
        }
      } else {
        send(exchange, 404, "application/json", error("not-found"));
      }
    } catch (RuntimeException | IOException e) {
      send(exchange, 500, "application/json", error(String.valueOf(e)));
    } finally {
      exchange.close();
    }
  }

  /** Rates against base, computed from the file's rates against its own base. */
  private static void rates(HttpExchange exchange, String base) throws IOException {
    Properties file = load("rates-usd.properties");
    Map<String, BigDecimal> rates = new TreeMap<>();
    for (String key : file.stringPropertyNames()) {
      if (CODE.matcher(key).matches()) {
        rates.put(key, new BigDecimal(file.getProperty(key).trim()));
      }
    }
    BigDecimal divisor = rates.get(base);
    if (divisor == null) {
      send(exchange, 404, "application/json", error("unsupported-code"));
      return;
    }
    StringBuilder json = new StringBuilder();
    json.append("{\"base\":\"").append(base).append("\",\"date\":\"").append(file.getProperty("date", ""))
        .append("\",\"rates\":{");
    String sep = "";
    for (Map.Entry<String, BigDecimal> e : rates.entrySet()) {
      BigDecimal rate = e.getValue().divide(divisor, MathContext.DECIMAL64).round(new MathContext(8));
      json.append(sep).append('"').append(e.getKey()).append("\":").append(rate.stripTrailingZeros().toPlainString());
      sep = ",";
    }
    json.append("}}");
    send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static Properties load(String name) throws IOException {
    Properties properties = new Properties();
    try (Reader reader = Files.newBufferedReader(dataDir().resolve(name), StandardCharsets.UTF_8)) {
      properties.load(reader);
    }
    return properties;
  }

  private static byte[] error(String type) {
    return ("{\"result\":\"error\",\"error-type\":\"" + type.replace("\\", "\\\\").replace("\"", "'") + "\"}")
        .getBytes(StandardCharsets.UTF_8);
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** A width x height PNG of one RGB colour. */
  private static byte[] png(int width, int height, int rgb) throws IOException {
    ByteArrayOutputStream pixels = new ByteArrayOutputStream();
    for (int y = 0; y < height; y++) {
      pixels.write(0); // filter: none
      for (int x = 0; x < width; x++) {
        pixels.write(rgb >> 16 & 0xFF);
        pixels.write(rgb >> 8 & 0xFF);
        pixels.write(rgb & 0xFF);
      }
    }
    Deflater deflater = new Deflater();
    deflater.setInput(pixels.toByteArray());
    deflater.finish();
    ByteArrayOutputStream compressed = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    while (!deflater.finished()) {
      compressed.write(buffer, 0, deflater.deflate(buffer));
    }
    deflater.end();

    ByteArrayOutputStream png = new ByteArrayOutputStream();
    png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
    // 8-bit truecolour, no interlace
    chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
        .put((byte) 0).put((byte) 0).put((byte) 0).array());
    chunk(png, "IDAT", compressed.toByteArray());
    chunk(png, "IEND", new byte[0]);
    return png.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
    byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
    CRC32 crc = new CRC32();
    crc.update(typeBytes);
    crc.update(data);
    out.write(ByteBuffer.allocate(4).putInt(data.length).array());
    out.write(typeBytes);
    out.write(data);
    out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }
}
