/*
 * A flat record of 31 string fields that Realm stores as one row per distinct id, and that Android
 * can carry between components inside a Parcel. The getters and setters only read and write the
 * fields, with no checks, so any field may be null. Parcel transport depends on writeToParcel and
 * the Parcel constructor visiting the fields in the same order, and CREATOR connects the two when
 * the system rebuilds an object. An object rebuilt from a parcel is a plain in-memory instance,
 * not one attached to a Realm.
 */
package dorbezo.dorbezo.com.star7livev23mod.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes each field a Realm column, and implementing Parcelable lets
 * instances be placed in a Bundle or Intent.
 */
public class AllChannelsModel extends RealmObject implements Parcelable
{
    /**
     * Realm keys rows by id, so saving a second object with an id that is already stored either
     * replaces that row or fails, depending on which Realm call is used; ids must therefore stay
     * unique.
     */
    @PrimaryKey
    private String id;
    /**
     * None of these string fields has a default, so each stays null until a setter runs or the
     * parcel constructor reads a value into it.
     */
    private String channel_title;
    private String http_stream;
    private String http_stream2;
    private String channel_thumbnail;
    private String channel_desc;
    private String category_name;
    private String category_image;
    private String Agent;
    private String AppUpdateUrl;
    private String BtName;
    private String ChangeApp;
    private String HelloLogin;
    private String HelloUrl;
    private String HelloUrl1;
    private String LiveTvLogin;
    private String LiveTvUrl;
    private String Password;
    private String PasswordHello;
    private String PasswordLiveTv;
    private String PasswordNew;
    private String Referer;
    private String TitleUpdate;
    private String Version;
    private String country;
    private String eboundUrl;
    private String loginUrl;
    private String loginUrlNew;
    private String nexgtvPass;
    private String nexgtvToken;
    private String nexgtvUrl;

    /**
     * Public no-argument constructor, which Realm needs to create instances when it reads rows; it
     * leaves every field null.
     */
    public AllChannelsModel() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getChannel_title ()
    {
        return channel_title;
    }

    public void setChannel_title (String channel_title)
    {
        this.channel_title = channel_title;
    }

    public String getHttp_stream ()
    {
        return http_stream;
    }

    public void setHttp_stream (String http_stream)
    {
        this.http_stream = http_stream;
    }

    public String getHttp_stream2 ()
    {
        return http_stream2;
    }

    public void setHttp_stream2 (String http_stream2)
    {
        this.http_stream2 = http_stream2;
    }

    public String getChannel_thumbnail ()
    {
        return channel_thumbnail;
    }

    public void setChannel_thumbnail (String channel_thumbnail)
    {
        this.channel_thumbnail = channel_thumbnail;
    }

    public String getChannel_desc ()
    {
        return channel_desc;
    }

    public void setChannel_desc (String channel_desc)
    {
        this.channel_desc = channel_desc;
    }

    public String getCategory_name ()
    {
        return category_name;
    }

    public void setCategory_name (String category_name)
    {
        this.category_name = category_name;
    }

    public String getCategory_image ()
    {
        return category_image;
    }

    public void setCategory_image (String category_image)
    {
        this.category_image = category_image;
    }

    public String getAgent() {
        return Agent;
    }

    /**
     * The parameter is named agent in lower case, so the bare Agent on the left can only mean the
     * field. If the parameter were renamed to match the field, this line would assign the
     * parameter to itself and the field would never change. The same applies to every other
     * capitalised field below.
     */
    public void setAgent(String agent) {
        Agent = agent;
    }

    public String getAppUpdateUrl() {
        return AppUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        AppUpdateUrl = appUpdateUrl;
    }

    public String getBtName() {
        return BtName;
    }

    public void setBtName(String btName) {
        BtName = btName;
    }

    public String getChangeApp() {
        return ChangeApp;
    }

    public void setChangeApp(String changeApp) {
        ChangeApp = changeApp;
    }

    public String getHelloLogin() {
        return HelloLogin;
    }

    public void setHelloLogin(String helloLogin) {
        HelloLogin = helloLogin;
    }

    public String getHelloUrl() {
        return HelloUrl;
    }

    public void setHelloUrl(String helloUrl) {
        HelloUrl = helloUrl;
    }

    public String getHelloUrl1() {
        return HelloUrl1;
    }

    public void setHelloUrl1(String helloUrl1) {
        HelloUrl1 = helloUrl1;
    }

    public String getLiveTvLogin() {
        return LiveTvLogin;
    }

    public void setLiveTvLogin(String liveTvLogin) {
        LiveTvLogin = liveTvLogin;
    }

    public String getLiveTvUrl() {
        return LiveTvUrl;
    }

    public void setLiveTvUrl(String liveTvUrl) {
        LiveTvUrl = liveTvUrl;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPasswordHello() {
        return PasswordHello;
    }

    public void setPasswordHello(String passwordHello) {
        PasswordHello = passwordHello;
    }

    public String getPasswordLiveTv() {
        return PasswordLiveTv;
    }

    public void setPasswordLiveTv(String passwordLiveTv) {
        PasswordLiveTv = passwordLiveTv;
    }

    public String getPasswordNew() {
        return PasswordNew;
    }

    public void setPasswordNew(String passwordNew) {
        PasswordNew = passwordNew;
    }

    public String getReferer() {
        return Referer;
    }

    public void setReferer(String referer) {
        Referer = referer;
    }

    public String getTitleUpdate() {
        return TitleUpdate;
    }

    public void setTitleUpdate(String titleUpdate) {
        TitleUpdate = titleUpdate;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getEboundUrl() {
        return eboundUrl;
    }

    public void setEboundUrl(String eboundUrl) {
        this.eboundUrl = eboundUrl;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getLoginUrlNew() {
        return loginUrlNew;
    }

    public void setLoginUrlNew(String loginUrlNew) {
        this.loginUrlNew = loginUrlNew;
    }

    public String getNexgtvPass() {
        return nexgtvPass;
    }

    public void setNexgtvPass(String nexgtvPass) {
        this.nexgtvPass = nexgtvPass;
    }

    public String getNexgtvToken() {
        return nexgtvToken;
    }

    public void setNexgtvToken(String nexgtvToken) {
        this.nexgtvToken = nexgtvToken;
    }

    public String getNexgtvUrl() {
        return nexgtvUrl;
    }

    public void setNexgtvUrl(String nexgtvUrl) {
        this.nexgtvUrl = nexgtvUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // country is written first, before id, and the reader also starts with country. If these
        // two writes were swapped without changing the reader, the id value would land in country
        // and the country value in id, and no error would be raised.
        dest.writeString(country);
        dest.writeString(id);
        dest.writeString(channel_title);
        dest.writeString(http_stream);
        dest.writeString(http_stream2);
        dest.writeString(channel_thumbnail);
        dest.writeString(channel_desc);
        dest.writeString(category_name);
        dest.writeString(category_image);
        dest.writeString(Agent);
        dest.writeString(AppUpdateUrl);
        dest.writeString(BtName);
        dest.writeString(ChangeApp);
        dest.writeString(HelloLogin);
        dest.writeString(HelloUrl);
        dest.writeString(HelloUrl1);
        dest.writeString(LiveTvLogin);
        dest.writeString(LiveTvUrl);
        dest.writeString(Password);
        dest.writeString(PasswordHello);
        dest.writeString(PasswordLiveTv);
        dest.writeString(PasswordNew);
        dest.writeString(Referer);
        dest.writeString(TitleUpdate);
        dest.writeString(Version);
        dest.writeString(eboundUrl);
        dest.writeString(loginUrl);
        dest.writeString(loginUrlNew);
        dest.writeString(nexgtvPass);
        dest.writeString(nexgtvToken);
        // A new field needs a writeString appended here and a matching readString at the same
        // position in the Parcel constructor. Otherwise every field read after that point shifts
        // by one.
        dest.writeString(nexgtvUrl);
    }

    /**
     * Android finds this object by its exact name to rebuild instances from a parcel, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<AllChannelsModel> CREATOR = new Parcelable.Creator<AllChannelsModel>() {
        @Override
        public AllChannelsModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the strings in the
            // order they were written.
            return new AllChannelsModel(source);
        }

        @Override
        public AllChannelsModel[] newArray(int size) {
            // Allocates an array of the given size with every slot null, for use when a parcel
            // carries an array of these objects.
            return new AllChannelsModel[size];
        }
    };

    /**
     * Constructor to use when re-constructing object from a parcel
     * @param in a parcel from which to read this object
     */
    protected AllChannelsModel(Parcel in) {
        // Each readString takes the next string from the parcel, so this sequence must match
        // writeToParcel one for one. A null written there comes back as null here.
        this.country = in.readString();
        this.id = in.readString();
        this.channel_title = in.readString();
        this.http_stream = in.readString();
        this.http_stream2 = in.readString();
        this.channel_thumbnail = in.readString();
        this.channel_desc = in.readString();
        this.category_name = in.readString();
        this.category_image = in.readString();
        this.Agent = in.readString();
        this.AppUpdateUrl = in.readString();
        this.BtName = in.readString();
        this.ChangeApp = in.readString();
        this.HelloLogin = in.readString();
        this.HelloUrl = in.readString();
        this.HelloUrl1 = in.readString();
        this.LiveTvLogin = in.readString();
        this.LiveTvUrl = in.readString();
        this.Password = in.readString();
        this.PasswordHello = in.readString();
        this.PasswordLiveTv = in.readString();
        this.PasswordNew = in.readString();
        this.Referer = in.readString();
        this.TitleUpdate = in.readString();
        this.Version = in.readString();
        this.eboundUrl = in.readString();
        this.loginUrl = in.readString();
        this.loginUrlNew = in.readString();
        this.nexgtvPass = in.readString();
        this.nexgtvToken = in.readString();
        this.nexgtvUrl = in.readString();
    }

}
