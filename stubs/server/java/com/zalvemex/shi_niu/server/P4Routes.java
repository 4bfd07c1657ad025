/* Part of the server stand-in: endpoints of the category, ranking and special-offer lists (P4). */
package com.zalvemex.shi_niu.server;

public class P4Routes {
    static void register() {
        // the category tab: every category with its banners and grid entries
        StubServer.route("/api/cs/v1/homePage/class/list", req -> Reply.ok(Data.json("p4/categories")));
    }
}
