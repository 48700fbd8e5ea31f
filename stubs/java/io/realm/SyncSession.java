// Stand-in for Realm's SyncSession (io.realm:realm-android), named by SessionStateListener; nothing syncs here.
package io.realm;

public class SyncSession {
    public enum State {
        INACTIVE,
        ACTIVE
    }
}
