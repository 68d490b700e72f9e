package g.a.a;

import c.e.b.J;
import c.e.b.c.d_2;
import c.e.b.q;

import e.C;
import e.N;

import f.g_2;

import g.j;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

final class b_2<T> implements j<T, N> {
    private static final C a = C.a("application/json; charset=UTF-8");
    private static final Charset b = Charset.forName("UTF-8");

    private final q c;
    private final J<T> d;

    b_2(q gson, J<T> adapter) {
        this.c = gson;
        this.d = adapter;
    }

    /**
     * Writes the value as UTF-8 JSON into an in-memory buffer, then wraps those bytes with the
     * JSON media type.
     */
    @Override public N a(T value) throws IOException {
        g_2 buffer = new g_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.n(), b);
        d_2 jsonWriter = c.a(writer);
        d.a(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the buffer before this can
        // give truncated bytes.
        jsonWriter.close();
        return N.create(a, buffer.p());
    }
}
