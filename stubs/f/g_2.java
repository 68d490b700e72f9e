// Stand-in for the obfuscated Okio buffer that g/a/a writes into; hands the work on to Okio's.
package f;

import okio.Buffer;
import okio.ByteString;

import java.io.OutputStream;

public final class g_2 {
    private final Buffer buffer = new Buffer();

    public OutputStream n() {
        return buffer.outputStream();
    }

    public ByteString p() {
        return buffer.readByteString();
    }
}
