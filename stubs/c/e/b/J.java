// Stand-in for the obfuscated Gson type adapter that g/a/a uses; hands the work on to Gson's.
package c.e.b;

import c.e.b.c.b_2;
import c.e.b.c.d_2;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class J<T> {
    private final TypeAdapter<T> adapter;

    J(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(b_2 in) throws IOException {
        return adapter.read(in.reader);
    }

    public void a(d_2 out, T value) throws IOException {
        adapter.write(out.writer, value);
    }
}
