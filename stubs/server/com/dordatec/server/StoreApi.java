// FakeServer endpoints of alliance merchants and the user's own stores.
package com.dordatec.server;

final class StoreApi {
    private static final String P = "index.php/api/";

    private StoreApi() {
    }

    static void install(FakeServer s) {
    }
}
