/*
 * Holds one set of string settings and login values as a plain bean that Android can pass between
 * components inside a Parcel. Each value has a matching getter and setter, and any of them may be
 * null. writeToParcel and the Parcel constructor must handle the fields in the same order, because
 * a Parcel keeps no names, only a sequence of values. CREATOR is how the framework rebuilds an
 * instance on the receiving side, by calling the Parcel constructor.
 */
package dorbezo.dorbezo.com.star7livev23mod.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CredentialModel implements Parcelable {

    /**
     * Every field is a String and starts as null, both with the no-argument constructor and
     * whenever a null was written to the Parcel.
     */
    private String banner;
    private String interstitial;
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
    private String eboundUrl;
    private String loginUrl;
    private String loginUrlNew;
    private String nexgtvPass;
    private String nexgtvToken;
    private String nexgtvUrl;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getAgent() {
        return Agent;
    }

    /**
     * The field name is capitalised and the parameter is not, so the bare assignment writes the
     * field without needing this; the same pattern holds for every capitalised field below.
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
        // Returning 0 declares that the flattened form holds no file descriptors, which is true
        // because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The 24 strings are written in a fixed order, banner first and nexgtvUrl last, and the
        // flags argument i is not consulted; a new field must be added here and in the Parcel
        // constructor at the same position, or every later value will be read into the wrong
        // field.
        parcel.writeString(this.banner);
        parcel.writeString(this.interstitial);
        parcel.writeString(this.Agent);
        parcel.writeString(this.AppUpdateUrl);
        parcel.writeString(this.BtName);
        parcel.writeString(this.ChangeApp);
        parcel.writeString(this.HelloLogin);
        parcel.writeString(this.HelloUrl);
        parcel.writeString(this.HelloUrl1);
        parcel.writeString(this.LiveTvLogin);
        parcel.writeString(this.LiveTvUrl);
        parcel.writeString(this.Password);
        parcel.writeString(this.PasswordHello);
        parcel.writeString(this.PasswordLiveTv);
        parcel.writeString(this.PasswordNew);
        parcel.writeString(this.Referer);
        parcel.writeString(this.TitleUpdate);
        parcel.writeString(this.Version);
        parcel.writeString(this.eboundUrl);
        parcel.writeString(this.loginUrl);
        parcel.writeString(this.loginUrlNew);
        parcel.writeString(this.nexgtvPass);
        parcel.writeString(this.nexgtvToken);
        parcel.writeString(this.nexgtvUrl);
    }

    /**
     * Leaves all 24 fields null, so values are filled in afterwards through the setters.
     */
    public CredentialModel(){ }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, for example the twelfth
     * string read becomes Password because Password was the twelfth written.
     */
    protected CredentialModel(Parcel parcel) {
        banner = parcel.readString();
        interstitial = parcel.readString();
        Agent = parcel.readString();
        AppUpdateUrl = parcel.readString();
        BtName = parcel.readString();
        ChangeApp = parcel.readString();
        HelloLogin = parcel.readString();
        HelloUrl = parcel.readString();
        HelloUrl1 = parcel.readString();
        LiveTvLogin = parcel.readString();
        LiveTvUrl = parcel.readString();
        Password = parcel.readString();
        PasswordHello = parcel.readString();
        PasswordLiveTv = parcel.readString();
        PasswordNew = parcel.readString();
        Referer = parcel.readString();
        TitleUpdate = parcel.readString();
        Version = parcel.readString();
        eboundUrl = parcel.readString();
        loginUrl = parcel.readString();
        loginUrlNew = parcel.readString();
        nexgtvPass = parcel.readString();
        nexgtvToken = parcel.readString();
        nexgtvUrl = parcel.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it unparcels the
     * object, so renaming it or making it non-static stops reconstruction.
     */
    public static final Creator<CredentialModel> CREATOR = new Creator<CredentialModel>() {
        @Override
        public CredentialModel createFromParcel(Parcel in) {
            return new CredentialModel(in);
        }

        @Override
        public CredentialModel[] newArray(int size) {
            // The returned array has the requested length and every slot is null until the
            // framework fills it.
            return new CredentialModel[size];
        }
    };
}
