// Stand-in for the shrunk JSON converter factory that ApiClients hands to r: parses with Gson (see README).
package retrofit2.a.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class a_2 {

    private final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 a() {
        return new a_2(new Gson());
    }

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
