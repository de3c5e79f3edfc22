// Stands in for the licence server (POST /rest/licensing/*): an in-process HTTP server on
// 127.0.0.1 at a random port. It always refuses: no licence is valid, not even that of a purchase
// that the store stand-in took payment for, every voucher and third-party premium key is refused, no subscription can be managed. The offers it lists come
// from the data file stubs/licence-offers.json. The app reaches it through one setting, the
// licence server address (Shepherd.BillingConfig.setServerUrl), which the start points here.
package com.avast.android.stubs.licensing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LicenceServer {

    private final HttpServer server;
    private final List<Offer> offers;
    /** Paths of the requests received, in order. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public LicenceServer(File offersFile) throws IOException {
        offers = Offer.read(new String(Files.readAllBytes(offersFile.toPath()), StandardCharsets.UTF_8));
        StoreProducts.setOffers(offers);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/rest/licensing/", this::handle);
        server.createContext("/web-purchase", this::handleWebPurchase);
        server.createContext("/promo/", this::handleWebPurchase);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Address to give the app's licence server setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<String> getRequests() {
        return new ArrayList<String>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        requests.add(path);
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, new byte[0]);
            return;
        }
        String method = path.substring("/rest/licensing/".length());
        try {
            answer(exchange, method, body);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            send(exchange, 500, new byte[0]);
        }
    }

    private void answer(HttpExchange exchange, String method, byte[] body) throws Exception {
        switch (method) {
            case "listOffers":
                send(exchange, 200, LicenceAnswers.offers(offers, body));
                break;
            case "validate":
                send(exchange, 200, LicenceAnswers.purchaseInvalid());
                break;
            case "listValidLicenses":
                send(exchange, 200, LicenceAnswers.noLicences(body));
                break;
            case "getWebPurchaseRedirectUrl":
                send(exchange, 200, LicenceAnswers.redirect(offers, getUrl() + "/web-purchase", body));
                break;
            case "manageSubscription":
            case "ThirdPartyPremium":
                send(exchange, 403, new byte[0]);
                break;
            default:
                send(exchange, 404, new byte[0]);
                break;
        }
    }

    /** The web shop pages (web purchase, promotions): they sell nothing. */
    private void handleWebPurchase(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().getPath());
        byte[] page = "<html><body><p>Web purchase is not available.</p></body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, page);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }
}
