// A stand-in for an OpenCart shop, for this suite only: it serves on http://localhost:80 the home
// page with the "Laptops & Notebooks" menu, the category listing and one page a product, all made
// from a catalog file. Run from the project folder: java stubs/ShopStub.java [catalog]
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

public class ShopStub {

	public static void main(String[] args) throws IOException {
		// one product a line: name, image file name and description, tab-separated; a field may be empty
		List<String[]> products = new ArrayList<>();
		for (String line : Files.readAllLines(Path.of(args.length > 0 ? args[0] : "stubs/catalog.tsv"))) {
			if (!line.isBlank()) {
				products.add((line + "\t\t").split("\t", -1));
			}
		}

		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 80), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			int product = path.matches("/product/\\d{1,9}") ? Integer.parseInt(path.substring(9)) : -1;
			String body = null;
			if (path.equals("/")) {
				// the submenu shows only while the menu entry is hovered
				body = "<style>.menu ul{display:none}.menu:hover ul{display:block}</style>"
						+ "<ul><li class=\"menu\"><a href=\"#\">Laptops &amp; Notebooks</a>"
						+ "<ul><li><a href=\"/category\">Show All Laptops &amp; Notebooks</a></li></ul></li></ul>";
			} else if (path.equals("/category")) {
				StringBuilder list = new StringBuilder();
				for (int i = 0; i < products.size(); i++) {
					list.append("<div class=\"product-thumb\"><div class=\"description\"><a href=\"/product/").append(i)
							.append("\">").append(escape(products.get(i)[0])).append("</a></div></div>");
				}
				body = list.toString();
			} else if (product >= 0 && product < products.size()) {
				String[] fields = products.get(product);
				String image = fields[1].isEmpty() ? "" : "/image/" + escape(fields[1]);
				body = "<h1>" + escape(fields[0]) + "</h1><div class=\"image magnific-popup\"><a><img src=\"" + image
						+ "\"></a></div><div id=\"tab-description\">" + escape(fields[2]) + "</div>";
			}
			byte[] page = (body == null ? "Not Found" : "<!DOCTYPE html><html><body>" + body + "</body></html>")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(body == null ? 404 : 200, page.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(page);
			}
		});
		server.start();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}
}
