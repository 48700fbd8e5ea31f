// Stand-in for the Cast framework's SessionManager (com.google.android.gms:play-services-cast-framework).
// With no cast device here, the only session event is the one this manager is told to make.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener> mListeners = new ArrayList<>();

    public void addSessionManagerListener(SessionManagerListener listener) {
        mListeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        mListeners.remove(listener);
    }

    public void endCurrentSession(boolean stopCasting) {
        Session session = new Session();
        for (SessionManagerListener listener : new ArrayList<>(mListeners)) {
            listener.onSessionEnding(session);
            listener.onSessionEnded(session, 0);
        }
    }
}
