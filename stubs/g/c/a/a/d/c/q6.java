package g.c.a.a.d.c;

/**
 * Stand-in for the measurement library's supplier type: gives one value.
 */
public interface q6<T> {

    T d();
}
