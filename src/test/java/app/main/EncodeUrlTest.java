/*
 * Checks encodeUrl: surrounding whitespace is trimmed, spaces become %20 in every segment, and
 * non-ASCII characters are percent-encoded only in the last segment.
 */
package app.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncodeUrlTest {

    @Test
    public void encodesSpacesEverywhereAndSymbolsOnlyInTheLastSegment() {
        assertEquals("h/a%20b/%E2%98%BA", VideoShareHelper.encodeUrl("\th/a b/\u263A\n"));
        assertEquals("h/a%20b/%E2%98%BA", VideoShareHelper.encodeUrl(" h/a b/\u263A"));
        assertEquals("http://x/\u263A/clip%E2%98%BA.mp4", VideoShareHelper.encodeUrl("http://x/\u263A/clip\u263A.mp4"));
        // With no slash, the whole text is the last segment, so both rules apply to it.
        assertEquals("a%20b%E2%98%BA", VideoShareHelper.encodeUrl("a b\u263A"));
    }
}
