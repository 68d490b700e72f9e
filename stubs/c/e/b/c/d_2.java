// Stand-in for the obfuscated Gson JSON writer that g/a/a uses; hands the work on to Gson's.
package c.e.b.c;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class d_2 {
    public final JsonWriter writer;

    public d_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void close() throws IOException {
        writer.close();
    }
}
