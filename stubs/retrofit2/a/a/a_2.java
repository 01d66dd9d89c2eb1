// Stand-in for the shrunk JSON converter factory that ApiClients hands to r: parses with Gson (see README).
package retrofit2.a.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class a_2 {

    private final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 a() {
        // Fields named with com.google.gson.a.c_2 are read under that name.
        return new a_2(new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field field) {
                final com.google.gson.a.c_2 name = field.getAnnotation(com.google.gson.a.c_2.class);
                return name != null ? name.a() : field.getName();
            }
        }).create());
    }

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
