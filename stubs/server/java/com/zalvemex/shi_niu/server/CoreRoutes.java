/* Part of the server stand-in: the app's settings and other endpoints of the app shell (P1). */
package com.zalvemex.shi_niu.server;

public class CoreRoutes {
    static void register() {
        // the app's settings: base address of its web pages, footer navigation ...
        StubServer.route("/api/cs/v2/homePage/app_sys_configs/list", req -> Reply.ok(Data.json("app_sys_configs")));
    }
}
