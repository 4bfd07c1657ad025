/* Part of the server stand-in: the cloud auto-send robot (robots, WeChat groups, tails, queued and sent goods, purchases and balance) and share-material conversions. */
package com.zalvemex.shi_niu.server;

class CloudRoutes {
    static void register() {
    }
}
