// Stand-in for the obfuscated HTTP client's converter and converter factory (Retrofit-like); no
// logic: a factory that does not override a method makes no converter for it.
package g;

import e.N;
import e.Q;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface j<F, T> {
    T a(F value) throws IOException;

    abstract class a_2 {
        public j<Q, ?> a(Type type, Annotation[] annotations, G retrofit) {
            return null;
        }

        public j<?, N> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, G retrofit) {
            return null;
        }
    }
}
