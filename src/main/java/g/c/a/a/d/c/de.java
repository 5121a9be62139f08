/*
 * Declares a single boolean query, d, which ee implements.
 */
package g.c.a.a.d.c;

public interface de {

    boolean d();
}
