/*
 * Declares the HTTP GET endpoints as Retrofit calls; each method only builds a Call, and nothing
 * is sent until that Call is executed or enqueued. Paths are resolved against the Retrofit base
 * URL.
 */
package dorbezo.dorbezo.com.star7livev23mod.network;

import com.google.gson.JsonElement;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import dorbezo.dorbezo.com.star7livev23mod.models.AddsRestrictionModel;
import dorbezo.dorbezo.com.star7livev23mod.models.ChannelIdModel;
import dorbezo.dorbezo.com.star7livev23mod.models.CredentialModel;
import dorbezo.dorbezo.com.star7livev23mod.models.MenuItemsModel;

public interface ServiceCalls {

    @GET("tvtap")
    Call<CredentialModel> getCredentials();

    @GET("switchv2")
    Call<ArrayList<AddsRestrictionModel>> getAddsRestriction();

    /**
     * getChannelData and getMenuItemsData share the same path; only this one adds the id as a
     * query parameter.
     */
    @GET("api.php")
    Call<ChannelIdModel> getChannelData(@Query("id") int id);

    /**
     * The header value is sent as given, and the String result needs a converter that can turn the
     * response body into a String.
     */
    @GET("token125.php")
    Call<String> getVideoToken(@Header("Content-Range") String contentRange);

    @GET("apiall.php")
    Call<JsonElement> getAllChannels(@Query("get_channel") int channelType);

    @GET("api.php")
    Call<MenuItemsModel> getMenuItemsData();
}
