/*
 * Pins a_2's behaviour as these assertions expect it: CURRENT prints as 1.4.32, and comparison
 * orders by the first, second, then third part. equals and hashCode agree with comparison and
 * reject other types, and parts outside 0 to 255 or a null comparand throw.
 */
package e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {
    @Test
    public void versionsFollowVersionOrder() {
        assertEquals("1.4.32", a_2.CURRENT.toString());
        assertTrue(a_2.CURRENT.compareTo(new a_2(1, 5, 0)) < 0);
        // With parts capped at 255, 1.255.255 is the largest value below 2.0.0, so the first part
        // decides alone.
        assertTrue(new a_2(2, 0, 0).compareTo(new a_2(1, 255, 255)) > 0);
        assertEquals(0, a_2.CURRENT.compareTo(new a_2(1, 4, 32)));
        assertEquals(a_2.CURRENT, new a_2(1, 4, 32));
        assertEquals(a_2.CURRENT.hashCode(), new a_2(1, 4, 32).hashCode());
        assertNotEquals(a_2.CURRENT, new a_2(1, 4, 33));
        assertNotEquals(a_2.CURRENT, "1.4.32");
    }

    @Test
    public void partsOutsideAByteAndNullAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new a_2(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new a_2(1, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new a_2(1, 0, 256));
        NullPointerException refused = assertThrows(NullPointerException.class, () -> a_2.CURRENT.compareTo(null));
        assertTrue(refused.getMessage().contains("other"));
    }
}
