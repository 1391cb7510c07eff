/*
 * Stand-in for the app's back-end server, which can't be had (stubs/, not part of the app): a small
 * working replacement that implements shared/api.md on the JDK's com.sun.net.httpserver, bound to
 * loopback only. Users, balances and history rows live in memory, seeded from stubs/seed.json (system
 * property goter.seed), and every answer is computed from that state and the request. It also serves
 * the plain placeholder PNGs (img/RRGGBB.png, one solid colour each) and the small HTML pages
 * (page/menu, page/pay/<order>, page/install) whose URLs it hands out. Its payment page stands in for
 * a payment gateway and never marks a payment paid.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] TXN_ROW = {"txnDate", "txnId", "type", "Operator", "Circle", "Number",
            "Amount", "Profit", "optID", "RStatus", "Details", "Disputed"};
    private static final String[] TXN_DETAIL = {"txnDate", "txnId", "Number", "type", "Operator", "Optcode",
            "Amount", "Profit", "optID", "RStatus", "Details", "Disputed"};
    private static final String[] LEDGER_ROW = {"txnDate", "txnId", "type", "Amount", "openBal", "closeBal", "details"};
    private static final String[] PAYMENT_ROW = {"txnDate", "txnId", "type", "Amount", "PStatus", "Details", "Pmode"};
    private static final String[] PAYOUT_ROW = {"txnDate", "txnId", "Amount", "utrNo", "bankName", "BName",
            "BNumber", "Ifsc", "Fees", "PStatus"};
    private static final String[] IMPS_ROW = {"txnDate", "txnId", "type", "Amount", "utrNo", "bankName", "BName",
            "BNumber", "Ifsc", "Fees", "PStatus", "BillAmount"};

    /** The endpoints whose body names a user; an unknown userId gets Status 0. */
    private static final List<String> USER_ENDPOINTS = List.of("balance_check", "refData", "transaction_details",
            "complaint", "daybook", "transaction_history", "balance_history", "payment_history", "payout_history",
            "imps_history", "recharge", "fetch_bill", "dmt", "add_fund", "add_user", "user_list", "bt_report",
            "commission", "earning");

    private static HttpServer server;
    private static String base;
    private static JSONObject settings, operators;
    private static JSONArray banners, bills, users, txns, ledger, payments, payouts, imps, transfers;
    private static int seq;

    /** Starts the server once per JVM on 127.0.0.1:port (0: any free port) and answers its base URL. */
    public static synchronized String start(int port) {
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        reset();
        server.createContext("/api/", ApiServer::serve);
        server.start();
        return base;
    }

    /** Stops answering, as a server that is down; start(port) brings it back. */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** Reloads the whole state from the seed file. */
    public static synchronized void reset() {
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("goter.seed", "stubs/seed.json"))), StandardCharsets.UTF_8));
            settings = seed.getJSONObject("settings");
            operators = seed.getJSONObject("operators");
            banners = seed.getJSONArray("banners");
            bills = seed.getJSONArray("bills");
            users = seed.getJSONArray("users");
            txns = dated(seed.getJSONArray("transactions"));
            ledger = dated(seed.getJSONArray("ledger"));
            payments = dated(seed.getJSONArray("payments"));
            payouts = dated(seed.getJSONArray("payouts"));
            imps = dated(seed.getJSONArray("imps"));
            transfers = dated(seed.getJSONArray("transfers"));
            for (JSONObject bill : each(bills)) {
                bill.put("billDate", LocalDate.now().minusDays(bill.optInt("daysAgo")).toString());
                bill.put("dueDate", LocalDate.now().plusDays(bill.optInt("dueInDays")).toString());
            }
            seq = 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException("bad seed file", e);
        }
    }

    public static void main(String[] args) {
        int port = URI.create(System.getProperty("goter.api", "http://127.0.0.1:8080/api/")).getPort();
        System.out.println(start(port < 0 ? 80 : port));
    }

    /** Turns each row's daysAgo and time into its txnDate, today's rows never later than now. */
    private static JSONArray dated(JSONArray rows) throws JSONException {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (JSONObject row : each(rows)) {
            LocalDateTime at = LocalDateTime.of(LocalDate.now().minusDays(row.optInt("daysAgo")),
                    LocalTime.parse(row.optString("time", "09:00:00")));
            row.put("txnDate", (at.isAfter(now) ? now : at).format(STAMP));
        }
        return rows;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        try {
            if (name.startsWith("img/")) {
                type = "image/png";
                out = png(name.substring(4));
            } else if (name.startsWith("page/")) {
                type = "text/html; charset=utf-8";
                String html = page(name.substring(5), ex.getRequestURI().getQuery());
                out = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JSONObject reply = answer(name, body.isEmpty() ? new JSONObject() : new JSONObject(body));
                out = reply == null ? null : reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            out = "{\"Status\":\"0\",\"Message\":\"Invalid request\"}".getBytes(StandardCharsets.UTF_8);
        }
        if (out == null) {
            code = 404;
            type = "text/plain; charset=utf-8";
            out = "Not found".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    /** The reply of one endpoint, or null for a name that api.md doesn't have. */
    private static synchronized JSONObject answer(String name, JSONObject q) throws JSONException {
        switch (name) {
            case "bannerList": {
                List<JSONObject> rows = new ArrayList<>();
                for (int i = 0; i < banners.length(); i++) {
                    rows.add(row("burl", base + "img/" + banners.getString(i) + ".png"));
                }
                return rows(rows);
            }
            case "SiteData": {
                String value = settings.optString(q.optString("name"), null);
                return value == null ? fail("Setting not found") : ok("Success", "value", value.replace("{base}", base));
            }
            case "register": {
                if (find(users, "Mobile", q.optString("mobile")) != null) return fail("Mobile number already registered");
                JSONObject referrer = find(users, "refcode", q.optString("ref"));
                if (referrer != null) referrer.put("Earning", money(dec(referrer.getString("Earning"))
                        .add(dec(settings.getString("ref_bonus")))));
                addUser(q, "", referrer == null ? "" : referrer.getString("refcode"));
                return ok("Registration successful, please log in");
            }
            case "login": {
                JSONObject user = find(users, "Mobile", q.optString("mobile"));
                if (user == null || !user.getString("password").equals(q.optString("password"))) {
                    return fail("Invalid mobile or password");
                }
                return ok("Login successful", "userId", user.getString("userId"), "Name", user.getString("Name"));
            }
            case "operator_list": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject op : each(operators.optJSONArray(q.optString("type")))) {
                    rows.add(new JSONObject(op, new String[]{"OperatorName", "OperatorCode"}));
                }
                return rows(rows);
            }
        }
        if (!USER_ENDPOINTS.contains(name)) return null;
        JSONObject user = find(users, "userId", q.optString("userId"));
        String uid = q.optString("userId");
        if (user == null) return fail("Invalid user");
        switch (name) {
            case "balance_check":
                return ok("Success", "Balance", user.getString("Balance"), "Support", settings.getString("Support"),
                        "Mobile", user.getString("Mobile"), "Name", user.getString("Name"),
                        "Email", user.getString("Email"), "notecolor", settings.getString("notecolor"),
                        "usertype", user.getString("usertype"));
            case "refData": {
                String code = user.getString("refcode");
                int total = 0;
                for (JSONObject u : each(users)) if (code.equals(u.optString("ref"))) total++;
                return ok("Join me on Goter for recharges, bill payments and money transfer. Sign up with my referral code "
                                + code + ".", "refurl", settings.getString("refurl").replace("{base}", base) + code,
                        "refcode", code, "Total", String.valueOf(total), "Earning", user.getString("Earning"));
            }
            case "transaction_details": {
                JSONObject txn = txn(uid, q.optString("txnId"));
                return txn == null ? fail("Transaction not found")
                        : ok("Success", "data", new JSONObject(txn, TXN_DETAIL));
            }
            case "complaint": {
                JSONObject txn = txn(uid, q.optString("txnId"));
                if (txn == null) return fail("Transaction not found");
                if (txn.getString("Disputed").equals("1")) return fail("Complaint already registered for this transaction");
                txn.put("Disputed", "1");
                return ok("Complaint registered for " + txn.getString("txnId"));
            }
            case "daybook": {
                Map<String, BigDecimal> sums = new LinkedHashMap<>();
                for (JSONObject t : select(txns, uid, q, false)) {
                    if (t.getString("RStatus").equals("SUCCESS")) {
                        sums.merge(t.getString("Operator"), dec(t.getString("Profit")), BigDecimal::add);
                    }
                }
                List<JSONObject> rows = new ArrayList<>();
                for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
                    rows.add(row("OperatorName", e.getKey(), "Commission", money(e.getValue())));
                }
                return rows(rows);
            }
            case "transaction_history":
                return rows(project(select(txns, uid, q, true), TXN_ROW));
            case "balance_history":
                return rows(project(select(ledger, uid, q, true), LEDGER_ROW));
            case "payment_history":
                return rows(project(select(payments, uid, q, true), PAYMENT_ROW));
            case "payout_history":
                return rows(project(select(payouts, uid, q, true), PAYOUT_ROW));
            case "imps_history":
                return rows(project(select(imps, uid, q, true), IMPS_ROW));
            case "recharge": {
                BigDecimal amount = dec(q.optString("amount"));
                if (amount == null || amount.signum() <= 0) return fail("Invalid amount");
                if (amount.compareTo(dec(user.getString("Balance"))) > 0) return fail("Insufficient balance");
                JSONObject op = null;
                for (Iterator<String> types = operators.keys(); types.hasNext(); ) {
                    JSONObject found = find(operators.getJSONArray(types.next()), "OperatorCode", q.optString("operator"));
                    if (found != null) op = found;
                }
                if (op == null) return fail("Invalid operator");
                String opName = op.getString("OperatorName");
                String number = q.optString("mobileNumber");
                BigDecimal profit = amount.multiply(dec(op.getString("Commission")))
                        .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                String id = "GT" + (900000 + ++seq);
                String optId = "OP" + (900000 + seq);
                String details = opName + " accepted the recharge, operator ref " + optId;
                txns.put(row("userId", uid, "txnDate", now(), "txnId", id, "type", q.optString("type"),
                        "Operator", opName, "Optcode", op.getString("OperatorCode"), "Circle", q.optString("circle"),
                        "Number", number, "Amount", money(amount), "Profit", money(profit), "optID", optId,
                        "RStatus", "SUCCESS", "Details", details, "Disputed", "0"));
                move(user, id, amount.negate(), "Recharge " + opName + " " + number);
                if (profit.signum() > 0) move(user, id, profit, "Commission on " + id);
                return ok(details, "RStatus", "SUCCESS", "txnId", id);
            }
            case "fetch_bill":
                for (JSONObject bill : each(bills)) {
                    if (bill.getString("operator").equals(q.optString("operator"))
                            && bill.getString("number").equals(q.optString("number"))
                            && (!bill.has("dob") || bill.getString("dob").equals(q.optString("dob")))) {
                        JSONObject reply = ok("Bill fetched");
                        for (String key : new String[]{"dueAmount", "dueDate", "customerName", "billNumber", "billDate", "billPeriod"}) {
                            reply.put(key, bill.getString(key));
                        }
                        return reply;
                    }
                }
                return fail("Bill not found");
            case "dmt": {
                BigDecimal amount = dec(q.optString("amount"));
                BigDecimal fee = dec(settings.getString("dmt_fee"));
                if (amount == null || amount.signum() <= 0) return fail("Invalid amount");
                BigDecimal total = amount.add(fee);
                if (total.compareTo(dec(user.getString("Balance"))) > 0) return fail("Insufficient balance");
                String id = "GT" + (900000 + ++seq);
                String utr = String.valueOf(500000000000L + seq);
                String bName = q.optString("BName"), bNumber = q.optString("BNumber"), bank = q.optString("bankName");
                imps.put(row("userId", uid, "txnDate", now(), "txnId", id, "type", "IMPS", "Amount", money(amount),
                        "utrNo", utr, "bankName", bank, "BName", bName, "BNumber", bNumber, "Ifsc", q.optString("Ifsc"),
                        "Fees", money(fee), "PStatus", "SUCCESS", "BillAmount", money(total)));
                txns.put(row("userId", uid, "txnDate", now(), "txnId", id, "type", "Imps", "Operator", bank,
                        "Optcode", "IMPS", "Circle", "", "Number", bNumber, "Amount", money(amount), "Profit", money(fee),
                        "optID", utr, "RStatus", "SUCCESS", "Details", "IMPS transfer to " + bName + ", UTR " + utr,
                        "Disputed", "0"));
                move(user, id, total.negate(), "IMPS to " + bName + " " + bNumber);
                return ok("Money transferred to " + bName + ", UTR " + utr, "PStatus", "SUCCESS", "txnId", id);
            }
            case "add_fund": {
                BigDecimal amount = dec(q.optString("amount"));
                if (amount == null || amount.signum() <= 0) return fail("Invalid amount");
                String id = "PAY" + (900000 + ++seq);
                payments.put(row("userId", uid, "txnDate", now(), "txnId", id, "type", "Credit",
                        "Amount", money(amount), "PStatus", "PENDING", "Details", "Online payment not completed",
                        "Pmode", "Online"));
                return ok("Complete the payment of order " + id, "payurl", base + "page/pay/" + id);
            }
            case "add_user": {
                String type = user.getString("usertype");
                if (!type.equals("2") && !type.equals("3")) return fail("You are not allowed to add users");
                if (find(users, "Mobile", q.optString("mobile")) != null) return fail("Mobile number already registered");
                addUser(q, uid, "");
                return ok("User added");
            }
            case "user_list": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject u : each(users)) {
                    if (uid.equals(u.optString("parent"))) {
                        rows.add(new JSONObject(u, new String[]{"Name", "Mobile", "Email", "Balance"}));
                    }
                }
                return rows(rows);
            }
            case "bt_report":
                return rows(project(select(transfers, uid, null, false), LEDGER_ROW));
            case "commission": {
                List<JSONObject> rows = new ArrayList<>();
                for (Iterator<String> types = operators.keys(); types.hasNext(); ) {
                    for (JSONObject op : each(operators.getJSONArray(types.next()))) {
                        rows.add(new JSONObject(op, new String[]{"OperatorName", "Commission"}));
                    }
                }
                return rows(rows);
            }
            case "earning": {
                String today = LocalDate.now().toString();
                BigDecimal day = BigDecimal.ZERO, month = BigDecimal.ZERO, all = BigDecimal.ZERO;
                for (JSONObject t : each(txns)) {
                    if (!uid.equals(t.getString("userId")) || !t.getString("RStatus").equals("SUCCESS")) continue;
                    BigDecimal profit = dec(t.getString("Profit"));
                    all = all.add(profit);
                    if (t.getString("txnDate").startsWith(today.substring(0, 8))) month = month.add(profit);
                    if (t.getString("txnDate").startsWith(today)) day = day.add(profit);
                }
                return ok("Success", "Today", money(day), "Month", money(month), "Total", money(all));
            }
        }
        return null;
    }

    /**
     * The user's rows, newest first; with q, only those whose day lies in [fromDate, toDate], and
     * with search, only those whose txnId, Number or BNumber equals the search text.
     */
    private static List<JSONObject> select(JSONArray rows, String uid, JSONObject q, boolean search) throws JSONException {
        String from = q == null ? "" : q.optString("fromDate"), to = q == null ? "" : q.optString("toDate");
        String text = q == null ? "" : q.optString("txnId");
        if (text.isEmpty() && q != null) text = q.optString("number");
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.length() - 1; i >= 0; i--) {
            JSONObject r = rows.getJSONObject(i);
            String day = r.getString("txnDate").substring(0, 10);
            if (uid.equals(r.getString("userId"))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                    && (!search || text.isEmpty() || text.equals(r.optString("txnId"))
                        || text.equals(r.optString("Number", null)) || text.equals(r.optString("BNumber", null)))) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((JSONObject r) -> r.optString("txnDate")).reversed());
        return out;
    }

    private static List<JSONObject> project(List<JSONObject> rows, String[] keys) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) out.add(new JSONObject(r, keys));
        return out;
    }

    private static JSONObject rows(List<JSONObject> rows) throws JSONException {
        return rows.isEmpty() ? fail("No record found") : ok("Success", "data", new JSONArray(rows));
    }

    /** Changes the user's balance by delta and adds the balance_history row for it. */
    private static void move(JSONObject user, String txnId, BigDecimal delta, String details) throws JSONException {
        BigDecimal open = dec(user.getString("Balance"));
        BigDecimal close = open.add(delta);
        user.put("Balance", money(close));
        ledger.put(row("userId", user.getString("userId"), "txnDate", now(), "txnId", txnId,
                "type", delta.signum() < 0 ? "Debit" : "Credit", "Amount", money(delta.abs()),
                "openBal", money(open), "closeBal", money(close), "details", details));
    }

    private static void addUser(JSONObject q, String parent, String ref) throws JSONException {
        int id = 1000;
        for (JSONObject u : each(users)) id = Math.max(id, Integer.parseInt(u.getString("userId")));
        String userId = String.valueOf(id + 1);
        users.put(row("userId", userId, "Name", q.optString("name"), "Email", q.optString("email"),
                "Mobile", q.optString("mobile"), "password", q.optString("password"), "usertype", "1",
                "Balance", "0.00", "parent", parent, "refcode", "GOTER" + userId, "ref", ref, "Earning", "0.00"));
    }

    private static JSONObject txn(String uid, String txnId) throws JSONException {
        JSONObject t = find(txns, "txnId", txnId);
        return t != null && uid.equals(t.getString("userId")) ? t : null;
    }

    private static JSONObject find(JSONArray rows, String key, String value) throws JSONException {
        for (JSONObject r : each(rows)) if (value.equals(r.optString(key, null))) return r;
        return null;
    }

    private static List<JSONObject> each(JSONArray rows) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.length(); i++) out.add(rows.getJSONObject(i));
        return out;
    }

    private static JSONObject row(String... pairs) throws JSONException {
        JSONObject r = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) r.put(pairs[i], pairs[i + 1]);
        return r;
    }

    private static JSONObject ok(String message, Object... pairs) throws JSONException {
        JSONObject r = row("Status", "1", "Message", message);
        for (int i = 0; i < pairs.length; i += 2) r.put((String) pairs[i], pairs[i + 1]);
        return r;
    }

    private static JSONObject fail(String message) throws JSONException {
        return row("Status", "0", "Message", message);
    }

    private static BigDecimal dec(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** A 64x64 PNG of one solid colour, named by its hex code (e.g. "1E88E5.png"); null for other names. */
    private static byte[] png(String name) throws IOException {
        if (!name.matches("[0-9A-Fa-f]{6}\\.png")) return null;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(name.substring(0, 6), 16);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The HTML pages whose URLs the server hands out; null for other names. */
    private static synchronized String page(String name, String query) throws JSONException {
        if (name.equals("menu")) {
            String title = settings.getString("WebMenuTitle");
            return html(title, "This page stands in for the partner web page behind the home screen's "
                    + title + " tile.");
        }
        if (name.startsWith("pay/")) {
            JSONObject pay = find(payments, "txnId", name.substring(4));
            if (pay == null) return null;
            return html("Payment of order " + pay.getString("txnId"), "Order " + pay.getString("txnId")
                    + " for Rs. " + pay.getString("Amount") + ": the payment was not completed. "
                    + "This demo server has no payment gateway, so the order stays unpaid.");
        }
        if (name.equals("install")) {
            String code = query != null && query.startsWith("referrer=") ? query.substring(9) : "";
            JSONObject referrer = find(users, "refcode", code);
            return html("Install Goter", referrer == null ? "Install Goter from the app store."
                    : "Install Goter from the app store and sign up with referral code " + referrer.getString("refcode") + ".");
        }
        return null;
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }
}
