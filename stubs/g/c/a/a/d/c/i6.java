package g.c.a.a.d.c;

/**
 * Stand-in for the measurement library's flag: with no flag service here, its value is its
 * default.
 */
public class i6<T> {

    final y5 source;
    final String name;
    final T defaultValue;

    i6(y5 source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T b() {
        return defaultValue;
    }
}
