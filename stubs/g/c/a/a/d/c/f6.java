/*
 * Makes flags that answer only their given default.
 */
package g.c.a.a.d.c;

/**
 * Stand-in for the measurement library's flag factory over one flag source.
 */
public final class f6 {

    public f6(y5 source) {
    }

    /**
     * The boolean flag of that name, answering defaultValue when no flag service sets it.
     */
    public i6<Boolean> e(String name, boolean defaultValue) {
        return new i6<Boolean>(defaultValue);
    }
}
