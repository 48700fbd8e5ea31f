// Stand-in for Realm's RealmObject (io.realm:realm-android): the base of stored models.
package io.realm;

public abstract class RealmObject {
}
