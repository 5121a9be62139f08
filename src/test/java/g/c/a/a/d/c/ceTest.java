/*
 * A single test that passes only when the call under test returns true.
 */
package g.c.a.a.d.c;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ceTest {

    @Test
    public void logEventAndBundleFlagAnswersItsDefault() {
        assertTrue(ce.b());
    }
}
