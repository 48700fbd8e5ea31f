package io.realm;

import javax.annotation.Nullable;

/**
 * The class represents a listener which will be notified when state of
 * the Sync Session is changed.
 */
public interface SessionStateListener {

    /**
     * Called when Sync session state is changed.
     *
     * @param oldSessionState old Sync Session State.
     * @param newSessionState new Sync Session State.
     */
    void onChange(@Nullable final SyncSession.State oldSessionState,
                  final SyncSession.State newSessionState);
}
