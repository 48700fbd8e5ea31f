/*
 * Wraps one private SharedPreferences file, named by PreferenceConstants.PREF_NAME, in static read
 * and write helpers. The context those helpers use is a static field set only by the constructor,
 * so an instance must be created before any read, write or clear call, or getPreferences receives
 * null and throws a NullPointerException. Every write uses commit, so it finishes synchronously
 * before returning, and its success flag is dropped.
 */
package dorbezo.dorbezo.com.star7livev23mod.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static SessionManager mSessionManager = null;
    private static Context mContext;

    /**
     * Each new instance overwrites the shared static context, so the most recently constructed one
     * decides which context all static calls use.
     */
    public SessionManager(Context context){
        mContext = context;
    }

    /**
     * Takes its context as an argument, so unlike the helpers below it works without an instance
     * having been constructed.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PreferenceConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void writeBoolean(String key, boolean value) {
        getEditor(mContext).putBoolean(key, value).commit();
    }

    /**
     * Returns defValue when the key is absent, for example readBoolean of an unset key with true
     * gives true.
     */
    public static boolean readBoolean(String key, boolean defValue) {
        return getPreferences(mContext).getBoolean(key, defValue);
    }

    public static void writeInteger(String key, int value) {
        getEditor(mContext).putInt(key, value).commit();
    }

    public static int readInteger(String key, int defValue) {
        return getPreferences(mContext).getInt(key, defValue);
    }
    public static void writeString(String key, String value) {
        getEditor(mContext).putString(key, value).commit();
    }

    public static String readString(String key, String defValue) {
        return getPreferences(mContext).getString(key, defValue);
    }

    public static void writeFloat(String key, float value) {
        getEditor(mContext).putFloat(key, value).commit();
    }

    public static float readFloat(String key, float defValue) {
        return getPreferences(mContext).getFloat(key, defValue);
    }

    /**
     * Removes every key in the file; clearPreference below does exactly the same.
     */
    public static void clearSharePreferences(){
        getEditor(mContext).clear().commit();
    }
    public static void clearPreference() {
        getEditor(mContext).clear().commit();
    }
}
