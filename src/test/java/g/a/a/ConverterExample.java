package g.a.a;

import e.N;
import e.Q;

import g.j;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;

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
        a_2 factory = a_2.a();
        j<Q, ?> fromBody = factory.a(Score.class, new Annotation[0], null);
        Score score = (Score) fromBody.a(new Q(ResponseBody.create(MediaType.get("application/json"), "{\"name\":\"x\",\"count\":2}")));
        System.out.println("Score: name=" + score.name + ", count=" + score.count);

        @SuppressWarnings("unchecked")
        j<Score, N> toBody = (j<Score, N>) factory.a(Score.class, new Annotation[0], new Annotation[0], null);
        N body = toBody.a(score);
        Buffer text = new Buffer();
        body.body.writeTo(text);
        System.out.println("Request body: " + body.body.contentType() + " " + text.readUtf8());
    }
}
