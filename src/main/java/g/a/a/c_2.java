package g.a.a;

import c.e.b.J;
import c.e.b.q;
import c.e.b.x;

import e.Q;

import g.j;

import java.io.IOException;

final class c_2<T> implements j<Q, T> {
    private final q a;
    private final J<T> b;

    c_2(q gson, J<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override public T a(Q value) throws IOException {
        c.e.b.c.b_2 jsonReader = a.a(value.c());
        try {
            T result = b.a(jsonReader);
            // Any content after the first complete value is rejected rather than silently ignored.
            if (jsonReader.A() != c.e.b.c.c_2.END_DOCUMENT) {
                throw new x ( "JSON document was not fully consumed." );
            }
            return result;
        } finally {
            // The body is closed on success and on every exception path.
            value.close();
        }
    }
}
