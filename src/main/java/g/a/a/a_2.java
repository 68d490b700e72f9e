package g.a.a;

import c.e.b.J;
import c.e.b.q;

import e.N;
import e.Q;

import g.G;
import g.j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * 转换使用Google的Gson对象的JSON请求体和响应体。
 * <p>
 * 因为Gson通常可以反映任何类型，所以此转换器将处理任何类型。
 */
public final class a_2 extends j.a_2 {
    private final q a;

    /**
     * 使用创建实例 {@link q#q() new Gson()}
     * 默认配置。
     */
    public static a_2 a() {
        // Each call builds a new default serializer, so converters made this way share no
        // configuration with any other instance.
        return a(new q());
    }

    /**
     * 使用提供的 {@code gson} 实例作为序列化程序创建实例。
     */
    public static a_2 a(q gson) {
        // Rejected here so a null serializer fails at construction, not on the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new a_2(gson);
    }

    private a_2(q gson) {
        this.a = gson;
    }

    @Override
    public j<Q, ?> a(Type type, Annotation[] annotations, G g) {
        // The adapter is looked up once per type and reused by every conversion of the returned
        // converter.
        J<?> adapter = a.a(c.e.b.b.a_2.get(type));
        return new c_2<>(a, adapter);
    }

    @Override
    public j<?, N> a(Type type, Annotation[] annotations, Annotation[] methodAnnotations, G g) {
        J<?> adapter = a.a(c.e.b.b.a_2.get(type));
        return new b_2<>(a, adapter);
    }
}
