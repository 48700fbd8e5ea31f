// Stand-in for Realm's Case (io.realm:realm-android).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
