// FakeServer endpoints of articles, notices, brand hatch, lottery and tickets.
package com.dordatec.server;

final class ContentApi {
    private static final String P = "index.php/api/";

    private ContentApi() {
    }

    static void install(FakeServer s) {
    }
}
