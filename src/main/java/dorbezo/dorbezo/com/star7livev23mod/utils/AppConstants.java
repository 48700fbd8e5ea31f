/*
 * Shared string keys, labels and one long value used across the app. Stored data and passed values
 * are matched by these exact texts, so changing a value, including its spelling, changes the key.
 */
package dorbezo.dorbezo.com.star7livev23mod.utils;

public class AppConstants {
    /**
     * The only non-string constant here, a long equal to 1.
     */
    public static final long STREAM_DB = 1L;
    public static final String BOTTOM = "bottom";
    public static final String TOP = "top";
    public static final String CENTER = "center";
    /**
     * The key text equals the simple name of the CredentialModel class.
     */
    public static final String CREDENTIAL_MODEL = "CredentialModel";
    public static final String RESTRCTION_MODEL = "RestrctionModel";
    /**
     * These category labels are plain text with a leading capital, so any comparison against them
     * is case-sensitive as written.
     */
    public static final String SPORTS = "Sports";
    public static final String FOOD = "Food";
    public static final String MUSIC = "Music";
    public static final String DOCUMENTARY = "Documentary";
    public static final String KIDS = "Kids";
    public static final String MOVIES = "Movies";
    public static final String ENTERTAINMENT = "Entertainment";
    public static final String CHANNEL_DATA = "Channel Data";
    /**
     * Keeps the spelling Channles in both the name and the value; editing the value would stop it
     * matching anything already stored under it.
     */
    public static final String ALL_CHANNLES_FILTER_NAME = "AllChannlesFilterName";
    public static final String CATEGORY_TYPE = "CategoryType";
    public static final String ALL_CHANNELS_PAGE = "ALL CHANNELS";
    public static final String CATSELECTED = "CategorySelected";
    public static final String CATSELECTEDTITLE = "CategorySelectedTitle";
    public static final String CHANNEL_ID = "ChannelId";
    public static final String CURRENT_SOURCE = "CurrentSource";
    public static final String CHANNEL_NAME = "ChannelName";
    public static final String CHANNEL_TITLE = "channel_title";
    public static final String VERSION_NO = "VersionNo";
    public static final String IS_PLAYER_FULLSCREEN = "IsPlayerFullscreen";
    public static final String CATEGORY_NAME = "category_name";
    public static final String COUNTRY = "country";
    public static final String VIDEO_TOKEN = "VideoToken";
    /**
     * A preferences name different from PreferenceConstants.PREF_NAME, so any code using it opens
     * a separate preferences file from the one SessionManager uses.
     */
    public static final String SHAREDPREFERENCES = "StreemChannels";
}
