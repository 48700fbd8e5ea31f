// Stand-in for the app's backend server, which can't be had: an okhttp3 MockWebServer on 127.0.0.1 that
// answers the app's five calls from the data file beside it (credentials, restrictions, channels),
// computing the category list, the channel by id and the full list from the channels.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import dorbezo.dorbezo.com.star7livev23mod.network.ServiceGenerator;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer extends Dispatcher {
    public static final String DATA_FILE = "stubs/server/backend/backend.json";
    /** What the server answers from: "credentials", "restrictions" and "channels", as read from the data file. */
    public final JsonObject data;
    private final MockWebServer mServer = new MockWebServer();

    public BackendServer() throws IOException {
        try (Reader reader = new FileReader(DATA_FILE)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        mServer.setDispatcher(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    /** Starts the server on 127.0.0.1 and points the app's base-URL setting at it. */
    public void start() throws IOException {
        mServer.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, mServer.url("/").toString());
    }

    public void stop() throws IOException {
        mServer.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        JsonArray channels = data.getAsJsonArray("channels");
        JsonElement body;
        switch (url.encodedPath()) {
            case "/tvtap":
                body = data.get("credentials");
                break;
            case "/switchv2":
                body = data.get("restrictions");
                break;
            case "/apiall.php":
                body = liveTv(channels);
                break;
            case "/api.php":
                String id = url.queryParameter("id");
                body = id == null ? liveTv(categories(channels)) : channel(channels, id);
                break;
            default:
                body = null;
        }
        return body == null ? new MockResponse().setResponseCode(404)
                : new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static JsonObject liveTv(JsonArray items) {
        JsonObject liveTv = new JsonObject();
        liveTv.add("LIVETV", items);
        return liveTv;
    }

    private static JsonArray categories(JsonArray channels) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement channel : channels) {
            names.add(channel.getAsJsonObject().get("category_name").getAsString());
        }
        JsonArray categories = new JsonArray();
        for (String name : names) {
            JsonObject category = new JsonObject();
            category.addProperty("category_name", name);
            categories.add(category);
        }
        return categories;
    }

    private static JsonObject channel(JsonArray channels, String id) {
        for (JsonElement element : channels) {
            JsonObject channel = element.getAsJsonObject();
            if (channel.get("id").getAsString().equals(id)) {
                JsonObject found = new JsonObject();
                found.add("pk_id", channel.get("id"));
                found.add("channel_name", channel.get("channel_title"));
                found.add("img", channel.get("channel_thumbnail"));
                found.add("http_stream", channel.get("http_stream"));
                found.add("country", channel.get("country"));
                found.add("cat_name", channel.get("category_name"));
                JsonArray list = new JsonArray();
                list.add(found);
                JsonObject msg = new JsonObject();
                msg.add("channel", list);
                JsonObject answer = new JsonObject();
                answer.addProperty("success", 1);
                answer.add("msg", msg);
                return answer;
            }
        }
        return null;
    }
}
