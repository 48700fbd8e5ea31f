/*
 * Carries one ad-restriction entry, a status string, between screens as a Parcelable.
 */
package dorbezo.dorbezo.com.star7livev23mod.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AddsRestrictionModel implements Parcelable {

    private String status;

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only status; the Parcel constructor reads in this same order, so a new field must
        // be added to both in matching order.
        parcel.writeString(this.status);
    }

    /**
     * The no-argument constructor lets Gson build entries when parsing a restrictions list.
     */
    public AddsRestrictionModel() { }

    protected AddsRestrictionModel(Parcel parcel) {
        status = parcel.readString();
    }

    public static final Creator<AddsRestrictionModel> CREATOR = new Creator<AddsRestrictionModel>() {
        @Override
        public AddsRestrictionModel createFromParcel(Parcel in) {
            return new AddsRestrictionModel(in);
        }

        @Override
        public AddsRestrictionModel[] newArray(int size) {
            return new AddsRestrictionModel[size];
        }
    };
}
