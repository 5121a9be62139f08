package g.c.a.a.d.c;

/**
 * Stand-in for the measurement library's supplier helpers.
 */
public final class u6 {

    /**
     * A supplier that always gives value.
     */
    public static <T> q6<T> b(final T value) {
        return new q6<T>() {
            @Override
            public T d() {
                return value;
            }
        };
    }

    /**
     * A supplier that asks source once, on first use, and keeps its answer.
     */
    public static <T> q6<T> a(final q6<T> source) {
        return new q6<T>() {
            private boolean asked;
            private T value;

            @Override
            public synchronized T d() {
                if (!asked) {
                    value = source.d();
                    asked = true;
                }
                return value;
            }
        };
    }
}
