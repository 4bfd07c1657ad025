/* Part of the server stand-in: the web containers' own calls (refreshed tokens, partner links and pages). */
package com.zalvemex.shi_niu.server;

class WebRoutes {
    static void register() {
    }
}
