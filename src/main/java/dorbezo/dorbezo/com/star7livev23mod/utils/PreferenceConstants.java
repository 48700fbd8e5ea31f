/*
 * Names the preferences file that SessionManager opens in private mode.
 */
package dorbezo.dorbezo.com.star7livev23mod.utils;

public class PreferenceConstants {

    public static final String PREF_NAME = "StreamingPref";

}
