/*
 * Stand-in for the app's two outside servers, absen-server.example (ServerApi's JSON endpoints) and
 * village-portal.example (the photos), for the tests and the start run. It keeps its tables in memory,
 * loaded from stubs/*.txt, serves the placeholder photos in stubs/gambar/, and sends both hosts' https
 * URLs to itself with one URLStreamHandlerFactory, so the app keeps its URLs.
 */
package com.example.e_absenwonggahu;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    static final String PORT = "stub.port";
    static HttpServer server;
    static List<Map<String, String>> perangkat, absen, bukti;

    /** Starts the stand-in with the seeded tables, once for each class loader. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        perangkat = tabel("perangkat");
        absen = tabel("absen");
        bukti = tabel("bukti");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StubServer::jawab);
        server.start();
        System.setProperty(PORT, String.valueOf(server.getAddress().getPort()));
        // Once a JVM; the handler reads the port on each call, as a later class loader may start anew.
        if (System.getProperty("stub.installed") == null) {
            System.setProperty("stub.installed", "1");
            final URL https = new URL("https://localhost/"); // keeps the JDK's own https handler
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (u.getHost().equals("absen-server.example") || u.getHost().equals("village-portal.example")) {
                        return new URL("http://127.0.0.1:" + System.getProperty(PORT) + u.getFile()).openConnection();
                    }
                    return new URL(https, u.toString()).openConnection();
                }
            });
        }
    }

    /** A seed file: a header line of keys, then one row a line, the values split by '|'. */
    static List<Map<String, String>> tabel(String name) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get("stubs", name + ".txt"));
        String[] keys = lines.get(0).split("\\|");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\\|", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], values[i]);
            }
            rows.add(row);
        }
        return rows;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        return fields;
    }

    static List<Map<String, String>> milik(List<Map<String, String>> table, String id) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table) {
            if (row.get("id_pegawai").equals(id)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static void jawab(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.startsWith("/assets/img/gambar/")) {
            Path photo = Paths.get("stubs/gambar", path.substring("/assets/img/gambar/".length()));
            body = Files.isRegularFile(photo) ? Files.readAllBytes(photo) : null;
        } else {
            Object json = null;
            Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
            fields.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String id = fields.get("id_pegawai");
            switch (path.substring(path.lastIndexOf('/') + 1)) {
                case "tampil_aparat.php":
                    json = new JSONArray(perangkat);
                    break;
                case "tampil_riwayat.php":
                    json = new JSONArray(milik(absen, id));
                    break;
                case "tampil_bukti.php":
                    json = new JSONArray(milik(bukti, id));
                    break;
                case "tampil_absen.php":
                    Map<String, Integer> jumlah = new LinkedHashMap<>();
                    for (Map<String, String> row : milik(absen, id)) {
                        jumlah.merge(row.get("keterangan"), 1, Integer::sum);
                    }
                    JSONArray rows = new JSONArray();
                    for (Map.Entry<String, Integer> e : jumlah.entrySet()) {
                        rows.put(new JSONObject(Map.of("keterangan", e.getKey(), "jumlah", e.getValue())));
                    }
                    json = rows;
                    break;
                case "absen_manual.php":
                    String keterangan = fields.get("keterangan");
                    absen.add(Map.of("id_pegawai", id, "tanggal", LocalDate.now().toString(),
                            "keterangan", keterangan, "masuk", "-", "keluar", "-"));
                    json = new JSONObject(Map.of("pesan", "Absen " + keterangan + " tersimpan"));
                    break;
            }
            body = json == null ? null : json.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
