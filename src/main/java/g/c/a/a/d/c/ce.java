package g.c.a.a.d.c;

public final class ce implements q6<de> {
    private static final ce b = new ce();

    private final q6<de> a;

    /**
     * Builds the delegate by passing a new ee through u6.b, then u6.a.
     */
    public ce() {
        q6 q = u6.b(new ee());
        this.a = u6.a(q);
    }

    public static boolean b() {
        return b.d().d();
    }

    @Override
    public final de d() {
        return this.a.d();
    }
}
