/*
 * JUnit tests for the Gson converter factory, run against the Score type from the example. They
 * check four things: decoding a response body into a Score closes its source; a second JSON value
 * after the first throws and still closes the source; encoding a Score gives a UTF-8 JSON body
 * with a charset in its content type; and a null Gson is refused.
 */
package retrofit2.converter.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.gson.stream.MalformedJsonException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;

import retrofit2.Converter;

import java.io.ByteArrayInputStream;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;

public class ConverterTest {
    private final GsonConverterFactory factory = GsonConverterFactory.create();
    /**
     * JUnit builds a new test instance for each test, so every test gets its own factory and
     * response converter.
     */
    private final Converter<ResponseBody, ?> fromBody = factory.responseBodyConverter(ConverterExample.Score.class, new Annotation[0], null);

    /**
     * Wraps the JSON's UTF-8 bytes in a BufferedSource that the test keeps, so it can check isOpen
     * after the converter has used it.
     */
    private static BufferedSource source(String json) {
        return Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void aResponseBodyBecomesAnObjectAndIsClosed() throws Exception {
        BufferedSource source = source("{\"name\":\"x\",\"count\":2}");
        // A null media type and a length of -1 give a body with no content type and an unknown
        // length.
        ConverterExample.Score score = (ConverterExample.Score) fromBody.convert(ResponseBody.create(null, -1, source));
        assertEquals("x", score.name);
        assertEquals(2, score.count);
        // isOpen returning false shows that the converter closed the body once it had read the
        // value.
        assertFalse(source.isOpen());
    }

    @Test
    public void contentAfterTheFirstValueIsRefusedAndTheBodyClosed() {
        // The first object is valid, and " {}" after it is the second value that must be refused.
        BufferedSource source = source("{\"name\":\"x\",\"count\":2} {}");
        // A default (strict) Gson reader refuses the second value itself, before the converter's
        // own end-of-document check.
        assertThrows(MalformedJsonException.class, () -> fromBody.convert(ResponseBody.create(null, -1, source)));
        // The source is closed even though the conversion threw.
        assertFalse(source.isOpen());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anObjectBecomesAUtf8JsonBody() throws Exception {
        ConverterExample.Score score = new ConverterExample.Score();
        // The non-ASCII "é" takes two bytes in UTF-8, so it only reads back intact if the body was
        // encoded as UTF-8.
        score.name = "é";
        score.count = 3;
        RequestBody body = ((Converter<ConverterExample.Score, RequestBody>) factory.requestBodyConverter(ConverterExample.Score.class, new Annotation[0], new Annotation[0], null)).convert(score);
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        Buffer bytes = new Buffer();
        body.writeTo(bytes);
        // Gson writes the fields in declaration order, name then count, so the expected text lists
        // them in that order.
        assertEquals("{\"name\":\"é\",\"count\":3}", new String(bytes.readByteArray(), StandardCharsets.UTF_8));
    }

    @Test
    public void aNullGsonIsRefused() {
        // create(null) must throw NullPointerException instead of building a factory with no Gson.
        assertThrows(NullPointerException.class, () -> GsonConverterFactory.create(null));
    }
}
