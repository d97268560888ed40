/*
 * Reads every static int field of each nested class of R through reflection. It requires each id
 * to be distinct and to lie in package byte 0x7f. Each class must also keep a single type byte
 * that no other class claims.
 */
package com.Norlalio.SeedOfDesert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueInTheAppPackageWithOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, Class<?>> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertTrue(field + " repeats an id", ids.add(id));
                // Example: 0x7f020001 >>> 24 gives 0x7f.
                assertEquals(field + " lies outside the app's package", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's type byte; 0x7f020001 yields 0x02.
                    typeByte = (id >> 16) & 0xff;
                    // put returns the previous owner, so a non-null result means another class
                    // already used this byte.
                    assertNull(field + " takes another class's type byte", typeOwners.put(typeByte, type));
                }
                assertEquals(field + " leaves its class's type byte", (int) typeByte, (id >> 16) & 0xff);
            }
        }
        // Keeps the test from passing vacuously when R declares no fields.
        assertFalse(ids.isEmpty());
    }
}
