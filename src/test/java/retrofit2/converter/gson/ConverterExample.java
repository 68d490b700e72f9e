/*
 * Turns a JSON response body into a Score with the Gson converter factory and prints its fields.
 * It then converts the same Score back into a request body and prints its content type and JSON
 * text. The two converters are used in that order, so the request side encodes the values the
 * response side just decoded.
 */
package retrofit2.converter.gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import retrofit2.Converter;

import java.lang.annotation.Annotation;

/**
 * The README's example: a JSON response body becomes a Score, and the Score becomes a request
 * body again.
 */
public class ConverterExample {
    static class Score {
        String name;
        int count;
    }

    public static void main(String[] args) throws Exception {
        GsonConverterFactory factory = GsonConverterFactory.create();
        // The converter's result type is a wildcard, so the converted value has to be cast to
        // Score.
        Converter<ResponseBody, ?> fromBody = factory.responseBodyConverter(Score.class, new Annotation[0], null);
        Score score = (Score) fromBody.convert(ResponseBody.create(MediaType.get("application/json"), "{\"name\":\"x\",\"count\":2}"));
        System.out.println("Score: name=" + score.name + ", count=" + score.count);

        // The factory returns a converter typed on an unknown source, so the unchecked cast is
        // what lets a Score be passed in.
        @SuppressWarnings("unchecked")
        Converter<Score, RequestBody> toBody = (Converter<Score, RequestBody>) factory.requestBodyConverter(Score.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = toBody.convert(score);
        // The JSON can't be read from a RequestBody directly, so it is written into an okio Buffer
        // and read back as UTF-8, giving {"name":"x","count":2} for the decoded score.
        Buffer text = new Buffer();
        body.writeTo(text);
        System.out.println("Request body: " + body.contentType() + " " + text.readUtf8());
    }
}
