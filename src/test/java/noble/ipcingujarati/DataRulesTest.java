/*
 * Pins two decoding rules: hex parsing in CipherUtil and repeated Base64 unwrapping in
 * DatabaseHelper.
 */
package noble.ipcingujarati;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.CipherUtil;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void hexToBytesReadsDigitPairsAndDropsAnOddLastDigit() {
        // 0x0a is 10 and 0xff wraps to -1 as a signed byte; in "0af" the last f has no partner and
        // is dropped.
        assertArrayEquals(new byte[] {10, -1}, CipherUtil.hexToBytes("0aff"));
        assertArrayEquals(new byte[] {10}, CipherUtil.hexToBytes("0af"));
    }

    @Test
    public void decodeRepeatedlyUndoesThreeBase64Passes() {
        byte[] encoded = "plain key".getBytes(StandardCharsets.UTF_8);
        // Three encoding passes, so decodeRepeatedly must undo all three to give back the plain
        // text.
        for (int i = 0; i < 3; i++) {
            encoded = Base64.getEncoder().encode(encoded);
        }
        assertEquals("plain key", DatabaseHelper.decodeRepeatedly(new String(encoded, StandardCharsets.UTF_8)));
    }
}
