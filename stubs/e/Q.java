// Stand-in for the obfuscated OkHttp response body that g/a/a reads; hands the work on to
// OkHttp's, from which it is made.
package e;

import okhttp3.ResponseBody;

import java.io.Reader;

public final class Q {
    private final ResponseBody body;

    public Q(ResponseBody body) {
        this.body = body;
    }

    public Reader c() {
        return body.charStream();
    }

    public void close() {
        body.close();
    }
}
