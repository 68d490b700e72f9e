// Stand-in for the obfuscated Gson type token that g/a/a uses; hands the work on to Gson's.
package c.e.b.b;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a_2<T> {
    public final TypeToken<T> token;

    private a_2(TypeToken<T> token) {
        this.token = token;
    }

    public static a_2<?> get(Type type) {
        return new a_2<>(TypeToken.get(type));
    }
}
