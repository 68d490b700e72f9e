// Stand-in for the obfuscated HTTP client instance (Retrofit-like) that converter factories are
// handed; g/a/a does not use it, so it has no logic.
package g;

public final class G {
}
