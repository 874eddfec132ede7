// Stand-in for the remote settings host, which can't be had here: serves one body on 127.0.0.1 and
// points the app's https requests to that host there, through a JVM-wide URLStreamHandlerFactory.
// What it serves is kept in the system properties, which every Robolectric sandbox of the JVM shares.
package settingshost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class SettingsHost {
	static final String HOST = "onedrive.live.com";

	/** The sample settings file, stubs/host/settings.json. */
	public static String sample() throws IOException {
		return new String(Files.readAllBytes(Paths.get("stubs/host/settings.json")), StandardCharsets.UTF_8);
	}

	public static synchronized void serve(int status, String body) throws IOException {
		Properties p = System.getProperties();
		p.put("settingshost.status", status);
		p.put("settingshost.body", body);
		if (p.get("settingshost.port") != null)
			return;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] b = ((String) p.get("settingshost.body")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders((Integer) p.get("settingshost.status"), b.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(b);
			}
		});
		server.start();
		final int port = server.getAddress().getPort();
		p.put("settingshost.port", port);
		final URL jdkHttps = new URL("https://" + HOST + "/");
		URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
			protected URLConnection openConnection(URL u) throws IOException {
				return HOST.equals(u.getHost()) ? new URL("http", "127.0.0.1", port, u.getFile()).openConnection()
						: new URL(jdkHttps, u.toString()).openConnection();
			}
		});
	}
}
