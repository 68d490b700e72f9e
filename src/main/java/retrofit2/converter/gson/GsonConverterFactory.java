/*
 * Gives Retrofit converters that turn response and request bodies into Java objects and back,
 * using one shared Gson instance.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * 转换使用Google的Gson对象的JSON请求体和响应体。
 * <p>
 * 因为Gson通常可以反映任何类型，所以此转换器将处理任何类型。
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * 使用创建实例 {@link Gson#Gson() new Gson()}
     * 默认配置。
     */
    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * 使用提供的 {@code gson} 实例作为序列化程序创建实例。
     */
    public static GsonConverterFactory create(Gson gson) {
        // A null Gson is rejected here, when the factory is created, rather than failing later
        // when a body is converted.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps the full generic type, so a declared List<User> gets an adapter that
        // handles the element type too; the annotations are ignored.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Requests use the same adapter lookup as responses, so both directions share one mapping.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
