// Stand-in for the obfuscated Gson JSON reader that g/a/a uses; hands the work on to Gson's.
package c.e.b.c;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class b_2 {
    public final JsonReader reader;

    public b_2(JsonReader reader) {
        this.reader = reader;
    }

    public c_2 A() throws IOException {
        return c_2.valueOf(reader.peek().name());
    }
}
