// Stand-in for Realm's RealmResults (io.realm:realm-android): the rows a query found.
package io.realm;

import java.util.ArrayList;

/**
 * Not live: rows never update.
 */
public class RealmResults<E> extends ArrayList<E> {

    public boolean load() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }
}
