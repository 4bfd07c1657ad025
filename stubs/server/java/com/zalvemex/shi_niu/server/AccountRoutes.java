/* Part of the server stand-in: registration, SMS codes and login, password reset, personal and privacy settings, contact, deregistering and fans. */
package com.zalvemex.shi_niu.server;

class AccountRoutes {
    static void register() {
    }
}
