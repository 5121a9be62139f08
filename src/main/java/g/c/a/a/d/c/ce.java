package g.c.a.a.d.c;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ce implements Supplier<de> {
    private static final ce instance = new ce();

    private final Supplier<de> delegate;

    /**
     * Builds the delegate: a supplier of a new ee, asked once and its answer kept.
     */
    public ce() {
        this.delegate = Suppliers.memoize(Suppliers.ofInstance(new ee()));
    }

    public static boolean b() {
        return instance.get().d();
    }

    @Override
    public final de get() {
        return this.delegate.get();
    }
}
