// Stand-in for the obfuscated Gson JSON I/O exception that g/a/a throws; Gson's own is final, so
// this one is a Gson parse exception like it.
package c.e.b;

import com.google.gson.JsonParseException;

public final class x extends JsonParseException {
    public x(String message) {
        super(message);
    }
}
