// Stand-in for the obfuscated OkHttp media type that g/a/a uses; hands the work on to OkHttp's.
package e;

import okhttp3.MediaType;

public final class C {
    final MediaType mediaType;

    private C(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static C a(String string) {
        return new C(MediaType.get(string));
    }
}
