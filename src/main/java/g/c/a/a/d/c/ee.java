/*
 * Answers d by unboxing the Boolean that the static field a gives from b.
 */
package g.c.a.a.d.c;

public final class ee implements de {
    public static final i6<Boolean> a =
            new f6(y5.a("com.google.android.gms.measurement")).e("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean d() {
        return a.b().booleanValue();
    }
}
