/*
 * Returns only its stored default.
 */
package g.c.a.a.d.c;

/**
 * Stand-in for the measurement library's flag: with no flag service here, its value is its
 * default.
 */
public class i6<T> {

    final T defaultValue;

    i6(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T b() {
        return defaultValue;
    }
}
