package stubserver;

import java.util.Collections;

/**
 * Endpoints of the server stand-in (see StubServer): the payment link of Kart_Soal_Choose and the
 * payment gateway page it leads to. The gateway is a billing service that does not exist here: its
 * stand-in shows the order and answers unpaid, always; nothing here marks a purchase paid.
 */
final class PurchaseApi {
    private PurchaseApi() {
    }

    static void register() {
        // CodingGetPro28 & StudentCode= & Plan= & Discount=: a new unpaid order and the link of its
        // gateway page, or "ERROR" for an unknown student, plan or discount code.
        StubServer.route("/purchase/paylink", req -> {
            String key = Store.appStrings().get("CodingGetPro31");
            Store store = StubServer.store();
            synchronized (store) {
                Store.Student s = store.students.get(req.param("StudentCode"));
                String plan = req.param("Plan");
                String discount = req.param("Discount");
                if (s == null || !(plan.equals("1") || plan.equals("2") || plan.equals("4"))
                        || (!discount.isEmpty() && !store.discountCodes.containsKey(discount))) {
                    return StubServer.Reply.json(Collections.singletonMap(key, "ERROR"));
                }
                Store.Purchase p = new Store.Purchase();
                p.id = store.newId();
                p.studentCode = s.code;
                p.plan = Integer.parseInt(plan);
                p.discount = discount;
                store.purchases.add(p);
                return StubServer.Reply.json(Collections.singletonMap(key,
                        "https://api.example/purchase/gateway?Order=" + p.id));
            }
        });

        // The gateway page of an order: what is to be paid, and that it is unpaid.
        StubServer.route("/purchase/gateway", req -> {
            Store store = StubServer.store();
            synchronized (store) {
                Store.Purchase found = null;
                for (Store.Purchase p : store.purchases) {
                    if (String.valueOf(p.id).equals(req.param("Order"))) found = p;
                }
                if (found == null) return new StubServer.Reply(404, "text/html; charset=utf-8",
                        "<html><body>No such order</body></html>".getBytes("UTF-8"));
                Integer off = store.discountCodes.get(found.discount);
                String html = "<html><body><p>Order " + found.id + ": plan " + found.plan
                        + (off == null ? "" : ", " + off + "% off") + "</p><p>Status: unpaid</p></body></html>";
                return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
            }
        });
    }
}
