// Stand-in for the obfuscated OkHttp request body that g/a/a makes; hands the work on to
// OkHttp's, which `body` gives to read its type and bytes.
package e;

import okhttp3.RequestBody;
import okio.ByteString;

public final class N {
    public final RequestBody body;

    private N(RequestBody body) {
        this.body = body;
    }

    public static N create(C contentType, ByteString content) {
        return new N(RequestBody.create(contentType.mediaType, content));
    }
}
