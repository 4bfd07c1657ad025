/* Part of the server stand-in: every part's endpoints. */
package com.zalvemex.shi_niu.server;

class Routes {
    static void registerAll() {
        CoreRoutes.register();
        ListRoutes.register();
        FaQuanRoutes.register();
        PersonalRoutes.register();
        HomeRoutes.register();
        OrderTeamRoutes.register();
        ArticleRoutes.register();
        WalletRoutes.register();
        ProductRoutes.register();
        JdPddRoutes.register();
        MediaRoutes.register();
        AccountRoutes.register();
        CloudRoutes.register();
        SuningVipRoutes.register();
        WebRoutes.register();
    }
}
