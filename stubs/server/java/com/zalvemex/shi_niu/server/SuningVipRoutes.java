/* Part of the server stand-in: the Suning and Vipshop channels (goods, categories, search, detail, promotion links, favourites). */
package com.zalvemex.shi_niu.server;

class SuningVipRoutes {
    static void register() {
    }
}
