/*
 * Stores the package name passed in.
 */
package g.c.a.a.d.c;

/**
 * Stand-in for the measurement library's flag source: names the package whose flags are read.
 */
public final class y5 {

    final String packageName;

    private y5(String packageName) {
        this.packageName = packageName;
    }

    public static y5 a(String packageName) {
        return new y5(packageName);
    }
}
