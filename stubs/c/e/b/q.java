// Stand-in for the obfuscated Gson class that g/a/a uses; hands the work on to Gson.
package c.e.b;

import c.e.b.b.a_2;
import c.e.b.c.b_2;
import c.e.b.c.d_2;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public final class q {
    private final Gson gson = new Gson();

    public <T> J<T> a(a_2<T> typeToken) {
        return new J<>(gson.getAdapter(typeToken.token));
    }

    public b_2 a(Reader reader) {
        return new b_2(gson.newJsonReader(reader));
    }

    public d_2 a(Writer writer) throws IOException {
        return new d_2(gson.newJsonWriter(writer));
    }
}
