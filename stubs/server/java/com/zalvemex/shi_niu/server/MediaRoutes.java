/* Part of the server stand-in: pictures and videos by path, and the app's start-up switches. */
package com.zalvemex.shi_niu.server;

class MediaRoutes {
    static void register() {
    }
}
