// The backend stand-in, written from the app's Retrofit services (api/*Service.kt), ApiClient and
// the sign-in code (auth/AuthManager.kt, user/UserSettings.kt). It stands for the account, billing,
// devices, usage, content, support-search and sign-in servers, which can't be had. It listens on
// 127.0.0.1 only, serves everything from the data file (stubs/backend/data.json, loaded at start)
// and changes that data when the app posts: a payment lowers the balance and adds a transaction,
// a plan switch changes the line's plan, a rename changes the line's name, and so on.
//
// URL space (BASE = http://127.0.0.1:PORT):
//   BASE/cms/{version}/homepage.json   the session config: every uri key of data.json "homepage"
//                                      mapped to an URL on this server ("{base}" is replaced)
//   BASE/cms/content/{key}             content pages, data.json "cms": a page, "@otherKey" (the
//                                      same page as another key), or {"flow": {...}}, a change
//                                      request flow made from data.json "flowTemplate" with the
//                                      flow's texts put in for its "{name}" placeholders
//   BASE/api/{key}/{p1}/{p2}           account data, data.json "api": the value under key, then
//                                      under each path value (e.g. api.addons.<lineKey>)
//   BASE/search/{suggestions|results}  support search over data.json "search"
//   BASE/api/presentation/processAction the virtual assistant (com/comcast/aiq/xa): the action's
//                                      intent, or the intent whose words the typed text has, from
//                                      data.json "assistant", its elements filled with the account's
//                                      live values ("{balance}", "{lines}" ...), in a session
//   BASE/api/async/accountNumber/{acct} the live agent's event stream for a session that asked for
//                                      one: data.json "assistant.agent" messages, one event each
//   BASE/oauth/authorize, /oauth/token the sign-in provider (OpenID authorization code flow)
//   BASE/web/hop, BASE/web/cpc         the hosted card form: a page that takes the card and posts it,
//                                      with the app's submit message, to BASE/web/hop/submit, which
//                                      tokenizes it (a payment with a card that data.json
//                                      "declinedCards" lists is then refused)
//   BASE/web/...                       plain pages for the web links
// data.json "failures" { "<key>": {"status": 403, "body": {...}} } makes a key answer an error.
// data.json "signIn.expiresIn" is the tokens' lifetime in seconds (3600 if absent); a refresh token
// that is no longer in "signIn.refreshTokens" is refused with a 401.
//
// Start: java -cp <classes> backend.BackendStandIn [port] [data.json]; tests use start(..)/stop().

package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendStandIn {

    public static final int DEFAULT_PORT = 8089;

    private final Map<String, Object> data;
    private final Map<String, String> codeNonces = new ConcurrentHashMap<>();
    private final Map<String, String> cardTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> xaSessions = new ConcurrentHashMap<>();
    private HttpServer server;
    private String base;

    public BackendStandIn(Map<String, Object> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public static BackendStandIn fromFile(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new BackendStandIn((Map<String, Object>) Json.parse(text));
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // More than one thread, so that a live agent's event stream doesn't hold up the other calls.
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return base;
    }

    /** The live data, for tests that check what a post changed. */
    public Map<String, Object> data() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path file = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/backend/data.json");
        BackendStandIn standIn = fromFile(file);
        standIn.start(port);
        System.out.println("Backend stand-in on " + standIn.baseUrl() + " serving " + file);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String method = ex.getRequestMethod();
            String[] seg = uri.getRawPath().replaceAll("^/+|/+$", "").split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i], "UTF-8");
            Map<String, String> query = form(uri.getRawQuery());
            String body = readBody(ex);
            if (seg.length > 1 && seg[0].equals("api") && seg[1].equals("async")) {
                agentStream(ex, seg, query);
                return;
            }
            Reply reply;
            synchronized (data) {
                switch (seg[0]) {
                    case "cms": reply = cms(seg); break;
                    case "api": reply = seg.length > 1 && seg[1].equals("presentation") ? assistant(seg, body, ex) : api(method, seg, query, body); break;
                    case "search": reply = search(seg, query); break;
                    case "oauth": reply = oauth(seg, query, body, ex); break;
                    case "web": reply = web(method, seg, uri.getPath(), body); break;
                    default: reply = Reply.status(404);
                }
            }
            send(ex, reply);
        } catch (RuntimeException e) {
            send(ex, new Reply(500, "application/json", Json.write(map("error", String.valueOf(e)))));
        }
    }

    private Reply cms(String[] seg) {
        if (seg.length >= 3 && seg[seg.length - 1].equals("homepage.json")) {
            Map<String, Object> homepage = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : obj(data.get("homepage")).entrySet()) {
                homepage.put(e.getKey(), String.valueOf(e.getValue()).replace("{base}", base));
            }
            return Reply.json(homepage);
        }
        if (seg.length == 3 && seg[1].equals("content")) {
            Object page = obj(data.get("cms")).get(seg[2]);
            if (page instanceof String && ((String) page).startsWith("@")) page = obj(data.get("cms")).get(((String) page).substring(1));
            if (page == null) return Reply.status(404);
            Map<String, Object> flow = obj(obj(page) == null ? null : obj(page).get("flow"));
            if (flow == null) return new Reply(200, "application/json", Json.write(page).replace("{base}", base));
            String text = Json.write(data.get("flowTemplate"));
            for (Map.Entry<String, Object> e : flow.entrySet()) text = text.replace("{" + e.getKey() + "}", Json.write(e.getValue()).replaceAll("^\"|\"$", ""));
            return new Reply(200, "application/json", text);
        }
        return Reply.status(404);
    }

    // ---------------------------------------------------------------- account API

    private Reply api(String method, String[] seg, Map<String, String> query, String body) {
        if (seg.length < 2) return Reply.status(404);
        String key = seg[1];
        Map<String, Object> failure = obj(obj(data.get("failures")).get(key));
        if (failure != null) {
            return new Reply(num(failure.get("status")).intValue(), "application/json", Json.write(failure.get("body")));
        }
        Map<String, Object> api = obj(data.get("api"));
        String p1 = seg.length > 2 ? seg[2] : null;
        String p2 = seg.length > 3 ? seg[3] : null;
        Object in = body.isEmpty() ? null : Json.parse(body);
        switch (method) {
            case "GET":
                if (key.equals("notificationSubscriptions")) {
                    Object subscription = obj(api.get(key)).get(p1);
                    return subscription == null ? Reply.status(204) : Reply.json(subscription);
                }
                Object value = api.get(key);
                for (int i = 2; i < seg.length && value != null; i++) value = obj(value).get(seg[i]);
                if (value == null && key.equals("paymentSummary")) value = paymentSummary(api, p1);
                if (key.equals("accountPayment")) value = pendingBalance(api);
                if (value == null) return Reply.status(404);
                String state = query.get("state");
                if (state != null && value instanceof Map && obj(value).get("paymentTransactions") != null) {
                    Map<String, Object> filtered = new LinkedHashMap<>(obj(value));
                    List<Object> kept = new ArrayList<>();
                    for (Object t : list(filtered.get("paymentTransactions"))) if (state.equals(obj(t).get("state"))) kept.add(t);
                    filtered.put("paymentTransactions", kept);
                    filtered.put("count", kept.size());
                    filtered.put("totalNumberOfRecords", kept.size());
                    return Reply.json(filtered);
                }
                return new Reply(200, "application/json", Json.write(value).replace("{base}", base));
            case "POST":
            case "PUT":
            case "DELETE":
                return change(method, key, p1, p2, obj(in), query, api);
            default:
                return Reply.status(405);
        }
    }

    private Reply change(String method, String key, String p1, String p2, Map<String, Object> in,
                         Map<String, String> query, Map<String, Object> api) {
        switch (key) {
            case "accountPayment": {
                if (declined(in, api)) return Reply.error(402, "card_declined");
                float amount = num(in.get("amount")).floatValue();
                Map<String, Object> pending = obj(list(obj(pendingBalance(api)).get("paymentTransactions")).stream().findFirst().orElse(null));
                float due = pending == null ? 0f : num(pending.get("amount")).floatValue();
                if (pending != null) pending.put("amount", round(due - amount));
                addTransaction(api, "ONETIME_PAYMENT", "One-time payment", amount);
                return ongoing(amount, round(due - amount), null);
            }
            case "pastDuePayment": {
                if (declined(in, api)) return Reply.error(402, "card_declined");
                float amount = num(in.get("amount")).floatValue();
                Map<String, Object> pastDue = obj(api.get("pastDuePayment"));
                float left = round(Math.max(0f, num(pastDue.get("totalPastDue")).floatValue() - amount));
                pastDue.put("totalPastDue", left);
                pastDue.put("paymentBalance", round(Math.max(0f, num(pastDue.get("paymentBalance")).floatValue() - amount)));
                // The past-due balance payment that the Billing tab's card reads is lowered by the same amount.
                for (Object t : list(obj(api.get("paymentTransactions")).get("paymentTransactions"))) {
                    if ("BALANCE_PAYMENT".equals(obj(t).get("type")) && "PAST_DUE".equals(obj(t).get("state"))) {
                        obj(t).put("amount", round(Math.max(0f, num(obj(t).get("amount")).floatValue() - amount)));
                    }
                }
                addTransaction(api, "BALANCE_PAYMENT", "Past due payment", amount);
                return ongoing(amount, left, left);
            }
            case "dppPayment": {
                if (declined(in, api)) return Reply.error(402, "card_declined");
                float amount = num(in.get("amount")).floatValue();
                Map<String, Object> plan = devicePaymentPlan(api, p1);
                if (plan == null) return Reply.status(404);
                float left = round(Math.max(0f, num(plan.get("balance")).floatValue() - amount));
                plan.put("balance", left);
                addTransaction(api, "ADDITIONAL_DEVICE_PAYMENT", "Device payment", amount);
                return ongoing(amount, left, null);
            }
            case "planSwitch": {
                Map<String, Object> line = line(api, p1);
                if (line == null) return Reply.status(404);
                // A switch to a lower unlimited tier (planSubgroup) is scheduled for the cycle's end.
                Map<String, Object> eligibility = obj(obj(api.get("planSwitchEligibility")).get(p1));
                Map<String, Object> target = plan(eligibility, in.get("planId"));
                Map<String, Object> current = plan(eligibility, obj(line.get("currentPlan")).get("planCode"));
                Object tier = target == null ? null : target.get("planSubgroup");
                boolean later = tier != null && current != null && current.get("planSubgroup") != null
                        && TIERS.indexOf((String) tier) < TIERS.indexOf((String) current.get("planSubgroup"));
                for (Object group : list(obj(api.get("accountSummary")).get("planGroups"))) {
                    for (Object detail : list(obj(group).get("lines"))) {
                        if (!p1.equals(obj(obj(detail).get("id")).get("key"))) continue;
                        if (later) {
                            obj(detail).put("scheduledSwitch", map("planCode", in.get("planId"), "planSubgroup", tier,
                                    "scheduleDate", obj(api.get("accountSummary")).get("cycleEndDate")));
                        } else {
                            obj(detail).put("planCode", in.get("planId"));
                            if (tier == null) obj(detail).remove("planSubgroup"); else obj(detail).put("planSubgroup", tier);
                        }
                    }
                }
                if (later) {
                    target.put("eligibilityStatus", "INELIGIBLE_SCHEDULED");
                    return ongoing(null, null, null);
                }
                obj(line.get("currentPlan")).put("planCode", in.get("planId"));
                markInUse(eligibility, in.get("planId"), "INELIGIBLE_IN_USE");
                return ongoing(null, null, null);
            }
            case "cancelScheduledPlanSwitch": {
                Map<String, Object> line = line(api, p1);
                if (line == null) return Reply.status(404);
                for (Object group : list(obj(api.get("accountSummary")).get("planGroups"))) {
                    for (Object detail : list(obj(group).get("lines"))) {
                        if (!p1.equals(obj(obj(detail).get("id")).get("key"))) continue;
                        Map<String, Object> scheduled = obj(obj(detail).remove("scheduledSwitch"));
                        Map<String, Object> plan = scheduled == null ? null
                                : plan(obj(obj(api.get("planSwitchEligibility")).get(p1)), scheduled.get("planCode"));
                        if (plan != null) plan.put("eligibilityStatus", "ELIGIBLE");
                    }
                }
                return ongoing(null, null, null);
            }
            case "sharedDataPlanChange": {
                for (Object group : list(obj(api.get("accountSummary")).get("planGroups"))) {
                    if ("BY_THE_GIG_SHARED".equals(obj(group).get("planType"))) obj(group).put("bucketId", in.get("bucketId"));
                }
                markInUse(obj(api.get("accountPlanSwitchEligibility")), in.get("bucketId"), "INELIGIBLE_IN_USE");
                return ongoing(null, null, null);
            }
            case "dataSaverChange":
                obj(api.get("dataSaverStatus")).put(p1, map("state", in.get("status")));
                return ongoing(null, null, null);
            case "videoResolution": {
                Map<String, Object> resolution = obj(obj(api.get("videoResolution")).get(p1));
                if (resolution == null) return Reply.status(404);
                resolution.put("currentResolution", in.get("resolution"));
                return ongoing(null, null, null);
            }
            case "addonsAdd":
            case "addonsRemove":
            case "addonsCancel": {
                Map<String, Object> addOn = null;
                for (Object a : list(obj(api.get("addons")).get(p1))) {
                    Object code = key.equals("addonsCancel") ? obj(a).get("removalRequestCode") : obj(a).get("planId");
                    if (p2.equals(code)) addOn = obj(a);
                }
                if (addOn == null) return Reply.status(404);
                if (key.equals("addonsAdd")) {
                    addOn.put("state", "ACTIVE");
                } else if (key.equals("addonsRemove")) {
                    addOn.put("state", "PENDING_REMOVAL");
                    addOn.put("removalRequestCode", "R-" + p2);
                } else {
                    addOn.put("state", "ACTIVE");
                    addOn.remove("removalRequestCode");
                }
                return ongoing(null, null, null);
            }
            case "suspendLine": {
                Map<String, Object> line = line(api, p1);
                if (line == null) return Reply.status(404);
                line.put("status", "SUSPENDED");
                return ongoing(null, null, null);
            }
            case "displayName": {
                Map<String, Object> line = line(api, p1);
                if (line == null) return Reply.status(404);
                line.put("displayName", in.get("displayName"));
                Map<String, Object> devices = obj(obj(api.get("devices")).get(p1));
                if (devices != null) devices.put("displayName", in.get("displayName"));
                return Reply.status(200);
            }
            case "paymentInstrument": {
                Map<String, Object> card = obj(api.get("paymentInstrument"));
                for (String field : new String[] {"name", "expiresIn", "ccType", "ccLastFour", "token", "billingAddress"}) {
                    if (in.get(field) != null) card.put(field, in.get(field));
                }
                // The app posts the card type as its code ("001" = VISA ...) and reads it back by name.
                int code = java.util.Arrays.asList("001", "002", "003", "004").indexOf(in.get("ccType"));
                if (code >= 0) card.put("ccType", new String[] {"VISA", "MASTERCARD", "AMEX", "DISCOVER"}[code]);
                card.put("isExpired", false);
                return Reply.status(200);
            }
            case "contactInfo":
                obj(api.get("accountInfo")).put("notificationContacts", in);
                return Reply.status(200);
            case "accountLevel":
                obj(api.get("accountInfo")).put("level", in.get("level"));
                return ongoing(null, null, null);
            case "cancelOrder": {
                boolean found = false;
                for (Object order : list(api.get("orders"))) {
                    if (p1.equals(obj(obj(order).get("id")).get("key"))) { obj(order).put("status", "CANCELLED"); found = true; }
                }
                Map<String, Object> details = obj(obj(api.get("orderDetails")).get(p1));
                if (details != null) { details.put("status", "CANCELLED"); details.put("cancelledDate", java.time.LocalDate.now().toString()); found = true; }
                return found ? Reply.status(200) : Reply.status(404);
            }
            case "notificationSubscriptions": {
                Map<String, Object> subscriptions = obj(api.get("notificationSubscriptions"));
                if (method.equals("DELETE")) { subscriptions.remove(p1); return Reply.status(204); }
                if (method.equals("PUT")) {
                    subscriptions.remove(p1);
                    Map<String, Object> moved = new LinkedHashMap<>(in);
                    String newToken = String.valueOf(moved.remove("id"));
                    subscriptions.put(newToken, moved);
                    return Reply.status(200);
                }
                subscriptions.put(p1, in);
                return Reply.status(201);
            }
            case "lineTransferPinResend": {
                Map<String, Object> transfer = obj(obj(api.get("lineTransfer")).get(p1));
                if (transfer == null) return Reply.status(404);
                transfer.put("transferPinExpires", java.time.Instant.now().plusSeconds(72 * 3600).toString());
                return Reply.status(204);
            }
            case "lineTransferCancel": {
                Map<String, Object> transfer = obj(obj(api.get("lineTransfer")).get(p1));
                if (transfer == null) return Reply.status(404);
                transfer.put("status", "CANCELLED");
                List<Object> pending = list(api.get("lineTransferPending"));
                if (pending != null) pending.removeIf(t -> p1.equals(obj(t).get("transferSessionId")));
                return ongoing(null, null, null);
            }
            case "tradeInCancel": {
                Map<String, Object> offer = obj(obj(api.get("tradeInOffer")).get(p1));
                if (offer == null) return Reply.status(404);
                obj(offer.get("offer")).put("status", "CANCELLED");
                obj(offer.get("offer")).put("reasonCancelled", query.get("cancelReason"));
                obj(offer.get("offer")).put("dateCancelled", java.time.LocalDate.now().toString());
                return Reply.status(200);
            }
            case "scheduleCallback": {
                Map<String, Object> wait = new LinkedHashMap<>(obj(api.get("callWaitTime")));
                wait.put("phoneNumber", query.get("phoneNumber"));
                list(api.computeIfAbsent("callbacks", k -> new ArrayList<>())).add(wait);
                return Reply.json(wait);
            }
            case "networkFeatureAlignment":
            case "eSimChange": {
                list(api.computeIfAbsent("requests", k -> new ArrayList<>())).add(map("key", key, "lineKey", p1, "body", in));
                if (key.equals("networkFeatureAlignment")) {
                    // The line's network features are aligned with the device that the network sees, if the post names it.
                    Map<String, Object> devices = obj(obj(api.get("devices")).get(p1));
                    Map<String, Object> network = devices == null ? null : obj(devices.get("networkDevice"));
                    if (network == null || !network.get("imei").equals(in.get("networkImei"))) return Reply.status(404);
                    network.put("networkFeaturesAligned", true);
                    return ongoing(null, null, null);
                }
                // The eSIM is sent again as an order that the network provisions at once; the app polls its status.
                String orderKey = "ESIM-" + p1 + "-" + list(api.get("requests")).size();
                obj(api.computeIfAbsent("orderStatus", k -> new LinkedHashMap<>())).put(orderKey, map("orderKey", orderKey, "provisioningStatus", "COMPLETED"));
                return Reply.json(map("orderKey", orderKey));
            }
            default:
                return Reply.status(404);
        }
    }

    private static final String TIERS = "BASIC PLUS PREMIUM";

    /** The entry of planCode among a line's plan switch eligibility plans, or null. */
    private static Map<String, Object> plan(Map<String, Object> eligibility, Object planCode) {
        for (Object plan : list(eligibility == null ? null : eligibility.get("plans"))) {
            if (obj(plan).get("planCode").equals(planCode)) return obj(plan);
        }
        return null;
    }

    /** Marks planCode as the one in use (inUse status) and the one that was in use as eligible. */
    private static void markInUse(Map<String, Object> eligibility, Object planCode, String inUse) {
        if (eligibility == null) return;
        for (Object plan : list(eligibility.get("plans"))) {
            if (planCode.equals(obj(plan).get("planCode"))) obj(plan).put("eligibilityStatus", inUse);
            else if (inUse.equals(obj(plan).get("eligibilityStatus"))) obj(plan).put("eligibilityStatus", "ELIGIBLE");
        }
    }

    /** Whether the payment's card (the one it brings, else the card on file) is one that data.json "declinedCards" lists. */
    private boolean declined(Map<String, Object> in, Map<String, Object> api) {
        Map<String, Object> card = obj(in.get("paymentInstrument"));
        Object token = (card != null ? card : obj(api.get("paymentInstrument"))).get("token");
        return list(data.get("declinedCards")).contains(cardTokens.get(String.valueOf(token)));
    }

    /** The balance due: the pending balance payments among the account's transactions. */
    private static Map<String, Object> pendingBalance(Map<String, Object> api) {
        List<Object> kept = new ArrayList<>();
        for (Object t : list(obj(api.get("paymentTransactions")).get("paymentTransactions"))) {
            if ("BALANCE_PAYMENT".equals(obj(t).get("type")) && "PENDING".equals(obj(t).get("state"))) kept.add(t);
        }
        return map("paymentTransactions", kept, "offset", 0, "count", kept.size(), "totalNumberOfRecords", kept.size());
    }

    /**
     * A payment's receipt: the transaction with that key, paid with the card on file. It lists the transaction and,
     * for a balance payment, the statement that it pays: the last one issued by the payment's date.
     */
    private static Map<String, Object> paymentSummary(Map<String, Object> api, String paymentKey) {
        for (Object t : list(obj(api.get("paymentTransactions")).get("paymentTransactions"))) {
            if (!paymentKey.equals(obj(obj(t).get("id")).get("key"))) continue;
            Map<String, Object> summary = new LinkedHashMap<>(obj(t));
            Map<String, Object> card = obj(api.get("paymentInstrument"));
            summary.put("paymentInfo", map("id", obj(t).get("id"), "createdDate", obj(t).get("transactionDate"), "ccLastFour", card.get("ccLastFour"),
                    "ccType", card.get("ccType"), "amount", obj(t).get("amount"), "isExpired", card.get("isExpired")));
            List<Object> listed = new ArrayList<>();
            listed.add(t);
            if ("BALANCE_PAYMENT".equals(obj(t).get("type"))) {
                String date = String.valueOf(obj(t).get("transactionDate"));
                Object paid = null;
                for (Object statement : list(api.get("statementsList"))) {
                    String issued = String.valueOf(obj(statement).get("transactionDate"));
                    if (issued.compareTo(date) <= 0 && (paid == null || issued.compareTo(String.valueOf(obj(paid).get("transactionDate"))) > 0)) paid = statement;
                }
                if (paid != null) listed.add(paid);
            }
            summary.put("transactions", listed);
            return summary;
        }
        return null;
    }

    private Reply ongoing(Float paid, Float due, Float pastDue) {
        Map<String, Object> request = new LinkedHashMap<>();
        String id = UUID.randomUUID().toString();
        request.put("requestId", map("value", id, "key", id));
        request.put("paidAmount", paid);
        request.put("amount", paid);
        request.put("dueAmount", due);
        request.put("pastDueAmount", pastDue);
        obj(obj(data.get("api")).computeIfAbsent("checkRequest", k -> new LinkedHashMap<>())).put(id, map("status", "SUCCESS"));
        obj(obj(data.get("api")).computeIfAbsent("requestStatus", k -> new LinkedHashMap<>())).put(id, map("status", "SUCCESS"));
        return Reply.json(request);
    }

    private void addTransaction(Map<String, Object> api, String type, String title, float amount) {
        Map<String, Object> transactions = obj(api.get("paymentTransactions"));
        String id = UUID.randomUUID().toString();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", map("value", id, "key", id));
        t.put("type", type);
        t.put("state", "PAID");
        t.put("transactionDate", java.time.LocalDate.now().toString());
        t.put("title", title);
        t.put("amount", amount);
        list(transactions.get("paymentTransactions")).add(0, t);
        int count = list(transactions.get("paymentTransactions")).size();
        transactions.put("count", count);
        transactions.put("totalNumberOfRecords", count);
    }

    private static Map<String, Object> line(Map<String, Object> api, String lineKey) {
        for (Object line : list(api.get("accountLines"))) {
            if (lineKey.equals(obj(obj(line).get("id")).get("key"))) return obj(line);
        }
        return null;
    }

    private static Map<String, Object> devicePaymentPlan(Map<String, Object> api, String planKey) {
        for (Object line : list(api.get("accountLines"))) {
            for (Object device : list(obj(line).get("devices"))) {
                Map<String, Object> plan = obj(obj(device).get("devicePaymentPlan"));
                if (plan != null && planKey.equals(obj(plan.get("id")).get("key"))) return plan;
            }
        }
        return null;
    }

    private static float round(float amount) {
        return Math.round(amount * 100f) / 100f;
    }

    // ---------------------------------------------------------------- web pages and the hosted card form

    private static final String CARD_FORM = "<html><body><form id=\"card\">"
            + "<input name=\"card_number\"><input name=\"card_expirationMonth\"><input name=\"card_expirationYear\"><input name=\"card_cvn\"></form>"
            + "<script>window.addEventListener('submitHopApp', function (e) {"
            + " var form = new URLSearchParams(new FormData(document.getElementById('card'))); for (var k in e.data) form.append(k, e.data[k]);"
            + " fetch(e.data.action, {method: 'POST', body: form}).then(function (r) { return r.text(); }).then(function (t) { HOP.retrieveHopResult(t); }); });"
            + " HOP.readyForListen(true);</script></body></html>";

    private Reply web(String method, String[] seg, String path, String body) {
        if (seg.length == 2 && (seg[1].equals("hop") || seg[1].equals("cpc"))) return new Reply(200, "text/html", CARD_FORM);
        if (seg.length == 3 && seg[1].equals("hop") && seg[2].equals("submit") && method.equals("POST")) return Reply.json(tokenize(form(body)));
        return new Reply(200, "text/html", "<html><body><h1>" + path + "</h1></body></html>");
    }

    /** The card form's result: a new token for a valid card number that hasn't expired, else the reason code why not. */
    private Map<String, Object> tokenize(Map<String, String> in) {
        String number = in.getOrDefault("card_number", "").replaceAll("\\D", "");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        if (number.length() < 13 || sum % 10 != 0) return map("reasonCode", "231", "hasError", true);
        String month = in.getOrDefault("card_expirationMonth", ""), year = in.getOrDefault("card_expirationYear", "");
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{4}")
                || java.time.YearMonth.of(Integer.parseInt(year), Integer.parseInt(month)).isBefore(java.time.YearMonth.now())) {
            return map("reasonCode", "202", "hasError", true);
        }
        String token = "tok_" + UUID.randomUUID();
        cardTokens.put(token, number);
        String type = new String[] {"003", "001", "002", "004"}[Math.max(0, "3456".indexOf(number.charAt(0)))];
        return map("action", "create", "isSubmitAction", true, "reasonCode", "100", "token", token, "hasError", false,
                "card_cardNumberLast4", number.substring(number.length() - 4), "card_expirationMonth", month,
                "card_expirationYear", year, "cardType", type);
    }

    // ---------------------------------------------------------------- support search

    private Reply search(String[] seg, Map<String, String> query) {
        String q = query.getOrDefault("query", "").toLowerCase();
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        List<Object> hits = new ArrayList<>();
        for (Object item : list(obj(data.get("search")).get("items"))) {
            String text = (obj(item).get("title") + " " + obj(item).get("preview_text")).toLowerCase();
            if (!q.isEmpty() && text.contains(q) && hits.size() < limit) {
                Map<String, Object> hit = new LinkedHashMap<>(obj(item));
                hit.put("url", String.valueOf(hit.get("url")).replace("{base}", base));
                hits.add(hit);
            }
        }
        if (seg.length > 1 && seg[1].equals("suggestions")) {
            return Reply.json(map("response", map("suggestions", hits)));
        }
        return Reply.json(map("response", map("results", hits)));
    }

    // ---------------------------------------------------------------- virtual assistant

    private Reply assistant(String[] seg, String body, HttpExchange ex) {
        if (seg.length != 3 || !seg[2].equals("processAction")) return Reply.status(404);
        if (!hasBearer(ex)) return Reply.error(401, "unauthorized");
        Map<String, Object> in = body.isEmpty() ? null : obj(Json.parse(body));
        Map<String, Object> action = in == null ? null : obj(in.get("action"));
        if (action == null) return Reply.error(400, "no action");
        Map<String, Object> assistant = obj(data.get("assistant"));
        Map<String, Object> intents = obj(assistant.get("intents"));
        String value = String.valueOf(action.get("value"));
        String name = "INTENT".equals(action.get("type")) ? intentNamed(intents, value) : null;
        if (name == null) name = intentFor(intents, value);
        if (name == null) name = String.valueOf(assistant.get("fallbackIntent"));
        String sessionId = String.valueOf(in.get("sessionId"));
        Map<String, Object> session = xaSessions.get(sessionId);
        if (session == null) {
            sessionId = UUID.randomUUID().toString();
            session = new LinkedHashMap<>();
            xaSessions.put(sessionId, session);
        }
        Map<String, Object> intent = obj(intents.get(name));
        Map<String, Object> values = assistantValues();
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("template", intent.getOrDefault("template", "text"));
        Map<String, Object> liveChat = obj(intent.get("liveChat"));
        if (liveChat != null) {
            content.putAll(liveChat);
            content.put("Account", accountNumber());
            session.put("handOff", Boolean.TRUE);
        }
        boolean paid = values.get("dueDate") == null && intent.containsKey("paidElements");
        content.put("elements", Json.parse(fill(Json.write(intent.get(paid ? "paidElements" : "elements")), values, true)));
        return Reply.json(xaResponse(sessionId, content));
    }

    /** The live agent's messages, one event each, for a session whose last answer handed it over; then the stream ends. */
    private void agentStream(HttpExchange ex, String[] seg, Map<String, String> query) throws IOException {
        List<String> events = new ArrayList<>();
        long pause;
        synchronized (data) {
            String sessionId = ex.getRequestHeaders().getFirst("X-Convoy-Session-ID");
            Map<String, Object> session = sessionId == null ? null : xaSessions.get(sessionId);
            if (!hasBearer(ex)) {
                send(ex, Reply.error(401, "unauthorized"));
                return;
            }
            if (seg.length != 4 || !seg[2].equals("accountNumber") || !seg[3].equals(accountNumber())
                    || session == null || session.remove("handOff") == null) {
                send(ex, Reply.status(404));
                return;
            }
            Map<String, Object> agent = obj(obj(data.get("assistant")).get("agent"));
            pause = num(agent.getOrDefault("pauseMs", 0)).longValue();
            Map<String, Object> values = assistantValues();
            for (Object element : list(agent.get("messages"))) {
                Object elements = Json.parse("[" + fill(Json.write(element), values, true) + "]");
                events.add(Json.write(xaResponse(sessionId, map("template", "agent", "elements", elements))));
            }
        }
        String type = query.get("eventType");
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (String event : events) {
                Thread.sleep(pause);
                out.write(((type == null ? "" : "event: " + type + "\n") + "data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ex.close();
    }

    /** A token that this server issued and has not revoked (data.json signIn "accessTokens"). */
    private boolean hasBearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null || !auth.startsWith("Bearer ") ? "" : auth.substring(7).trim();
        Map<String, Object> issued = obj(obj(data.get("signIn")).get("accessTokens"));
        return issued != null && issued.containsKey(token);
    }

    private String accountNumber() {
        return String.valueOf(obj(obj(data.get("api")).get("accountInfo")).get("cableAccountNumber"));
    }

    private static Map<String, Object> xaResponse(String sessionId, Map<String, Object> content) {
        List<Object> contents = new ArrayList<>();
        contents.add(content);
        return map("sessionId", sessionId, "queryId", UUID.randomUUID().toString(), "messages", new ArrayList<>(), "contentResponse", contents);
    }

    private static String intentNamed(Map<String, Object> intents, String value) {
        for (String name : intents.keySet()) if (name.equalsIgnoreCase(value.trim())) return name;
        return null;
    }

    /** The intent with the most of its "words" among the typed ones (a typed word may run on: "bills"). */
    private static String intentFor(Map<String, Object> intents, String text) {
        String best = null;
        int bestScore = 0;
        for (Map.Entry<String, Object> e : intents.entrySet()) {
            int score = 0;
            for (String typed : text.toLowerCase().split("[^a-z0-9]+")) {
                for (Object word : list(obj(e.getValue()).get("words"))) if (!typed.isEmpty() && typed.startsWith(String.valueOf(word))) score++;
            }
            if (score > bestScore) { best = e.getKey(); bestScore = score; }
        }
        return best;
    }

    /** The account's live values for the "{name}" placeholders of the assistant's texts; no dueDate when nothing is due. */
    private Map<String, Object> assistantValues() {
        Map<String, Object> api = obj(data.get("api"));
        Map<String, Object> summary = obj(api.get("accountSummary"));
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("firstName", obj(api.get("accountInfo")).get("firstName"));
        float balance = 0f;
        Object due = null;
        for (Object t : list(pendingBalance(api).get("paymentTransactions"))) {
            balance = round(balance + num(obj(t).get("amount")).floatValue());
            if (due == null) due = obj(t).get("transactionDate");
        }
        values.put("balance", String.format(java.util.Locale.US, "$%.2f", balance));
        values.put("dueDate", balance > 0f && due != null ? day(due) : null);
        values.put("cycleEndDate", day(summary.get("cycleEndDate")));
        values.put("cycleDaysLeft", summary.get("cycleDaysLeft"));
        Map<String, Object> formats = obj(obj(data.get("assistant")).get("lineUsage"));
        List<String> lines = new ArrayList<>();
        for (Object line : list(api.get("accountLines"))) {
            Map<String, Object> plan = obj(obj(line).get("currentPlan"));
            String format = String.valueOf(formats.get(Boolean.TRUE.equals(plan.get("dataUnlimited")) ? "unlimited" : "metered"));
            lines.add(fill(format, map("displayName", obj(line).get("displayName"), "dataUsage", obj(line).get("currentDataUsage"),
                    "dataIncluded", plan.get("dataIncluded")), false));
        }
        values.put("lines", String.join("<br/>", lines));
        return values;
    }

    private static String day(Object isoDate) {
        return java.time.LocalDate.parse(String.valueOf(isoDate)).format(java.time.format.DateTimeFormatter.ofPattern("MMMM d", java.util.Locale.US));
    }

    /** Puts the values in for their "{name}" placeholders; in JSON text (json) they go in escaped. */
    private static String fill(String text, Map<String, Object> values, boolean json) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (e.getValue() == null) continue;
            String value = json ? Json.write(String.valueOf(e.getValue())).replaceAll("^\"|\"$", "") : String.valueOf(e.getValue());
            text = text.replace("{" + e.getKey() + "}", value);
        }
        return text;
    }

    // ---------------------------------------------------------------- sign-in provider

    private Reply oauth(String[] seg, Map<String, String> query, String body, HttpExchange ex) {
        Map<String, Object> signIn = obj(data.get("signIn"));
        if (seg.length > 1 && seg[1].equals("authorize")) {
            String redirect = query.get("redirect_uri");
            if (redirect == null || !String.valueOf(signIn.get("clientId")).equals(query.get("client_id"))) return Reply.status(400);
            // The code is issued at once, with no sign-in page, and the redirect goes to whatever
            // redirect_uri was sent; response_type, scope and any code_challenge are not read. A
            // real OpenID provider signs the user in first, redirects only to a registered URI and
            // rejects a request that has no response_type.
            String code = UUID.randomUUID().toString();
            codeNonces.put(code, query.getOrDefault("nonce", ""));
            String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                    + (query.containsKey("state") ? "&state=" + enc(query.get("state")) : "");
            ex.getResponseHeaders().add("Location", location);
            return Reply.status(302);
        }
        if (seg.length > 1 && seg[1].equals("token")) {
            Map<String, String> form = form(body);
            String clientId = form.get("client_id");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (clientId == null && auth != null && auth.startsWith("Basic ")) {
                // Only the client id is taken from Basic credentials and the secret is never
                // checked. A real token endpoint authenticates a client that has a secret.
                String decoded = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
                clientId = URLDecoder.decode(decoded.substring(0, decoded.indexOf(':')), StandardCharsets.UTF_8);
            }
            if (!String.valueOf(signIn.get("clientId")).equals(clientId)) return Reply.error(401, "invalid_client");
            String nonce;
            if ("authorization_code".equals(form.get("grant_type"))) {
                // The code is checked only for having been issued and not yet used; redirect_uri
                // and code_verifier are not compared. A real provider matches them against those
                // of the authorization request.
                nonce = codeNonces.remove(String.valueOf(form.get("code")));
                if (nonce == null) return Reply.error(400, "invalid_grant");
            } else if ("refresh_token".equals(form.get("grant_type"))) {
                if (!obj(signIn.computeIfAbsent("refreshTokens", k -> new LinkedHashMap<>())).containsKey(form.get("refresh_token"))) {
                    return Reply.error(401, "invalid_grant");
                }
                nonce = null;
            } else {
                return Reply.error(400, "unsupported_grant_type");
            }
            return Reply.json(tokens(signIn, clientId, nonce));
        }
        return Reply.status(404);
    }

    private Map<String, Object> tokens(Map<String, Object> signIn, String clientId, String nonce) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> user = obj(signIn.get("user"));
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", signIn.get("issuer"));
        claims.put("sub", user.get("tid"));
        claims.put("aud", clientId);
        claims.put("exp", now + 3600);
        claims.put("iat", now);
        // Here auth_time is the issuing moment, on a refresh too. An OpenID provider keeps in it
        // the time of the original sign-in.
        claims.put("auth_time", now);
        if (nonce != null && !nonce.isEmpty()) claims.put("nonce", nonce);
        claims.put("tid", user.get("tid"));
        claims.put("user_type", user.get("user_type"));
        String refresh = UUID.randomUUID().toString();
        obj(signIn.get("refreshTokens")).put(refresh, now);
        Map<String, Object> tokens = new LinkedHashMap<>();
        String access = UUID.randomUUID().toString();
        obj(signIn.computeIfAbsent("accessTokens", k -> new LinkedHashMap<>())).put(access, now);
        tokens.put("access_token", access);
        tokens.put("token_type", "Bearer");
        tokens.put("expires_in", signIn.getOrDefault("expiresIn", 3600));
        tokens.put("refresh_token", refresh);
        tokens.put("id_token", jwt(claims));
        return tokens;
    }

    /**
     * An unsigned JWT. The app and AppAuth decode the claims with URL-safe Base64, so the claims
     * JSON is padded with spaces until its plain encoding has neither '+', '/' nor '=' and reads
     * the same both ways.
     */
    static String jwt(Map<String, Object> claims) {
        return plainB64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + plainB64(Json.write(claims)) + ".";
    }

    private static String plainB64(String json) {
        String encoded = b64(json);
        while (encoded.contains("+") || encoded.contains("/") || encoded.contains("=")) {
            json = json.substring(0, json.length() - 1) + " }";
            encoded = b64(json);
        }
        return encoded;
    }

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- plumbing

    static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(Object value) {
            return new Reply(200, "application/json", Json.write(value));
        }

        static Reply status(int status) {
            return new Reply(status, "application/json", "");
        }

        static Reply error(int status, String error) {
            return new Reply(status, "application/json", Json.write(map("error", error)));
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
        boolean empty = bytes.length == 0 || reply.status == 204 || reply.status == 302;
        ex.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        ex.close();
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8").trim();
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static Number num(Object value) {
        return value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** A small JSON reader and writer (objects keep their key order). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.ws();
            if (json.i != text.length()) throw new IllegalArgumentException("Trailing text at " + json.i);
            return value;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw new IllegalArgumentException("Unexpected '" + c + "' at " + start);
            if (number.contains(".") || number.contains("e") || number.contains("E")) return Double.valueOf(number);
            return Long.valueOf(number);
        }

        private void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(b, value);
            return b.toString();
        }

        private static void write(StringBuilder b, Object value) {
            if (value == null) {
                b.append("null");
            } else if (value instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (e.getValue() == null) continue;
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (value instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, item);
                }
                b.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                b.append(value);
            } else {
                quote(b, String.valueOf(value));
            }
        }

        private static void quote(StringBuilder b, String text) {
            b.append('"');
            for (char c : text.toCharArray()) {
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
