// Stand-in for the obfuscated Gson JSON token that g/a/a reads: Gson's tokens, by name.
package c.e.b.c;

public enum c_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
