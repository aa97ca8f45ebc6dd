// Stand-in for Balm.
package net.blay09.mods.balm.api;

import java.util.ArrayList;

public final class Balm {
    private static final Networking NETWORKING = new Networking();
    public static Networking getNetworking() { return NETWORKING; }
    public static final class Networking {
        public final ArrayList<Object> sent = new ArrayList<>();
        /**
         * Only records the message here; Balm's networking sends it to the server.
         */
        public void sendToServer(Object message) { sent.add(message); }
    }
}
