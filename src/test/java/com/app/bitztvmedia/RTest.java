/*
 * Checks the generated R class by reflection. The first test walks every nested class except
 * styleable. It requires that ids within a class are distinct, start with byte 0x7f and share
 * their upper 16 bits, and that no other class uses the same 16 bits. The second test requires
 * each styleable int array to ascend strictly and each Array_attr index constant to fall inside
 * its array. Where R.attr declares that attribute, the slot it points at must hold the attribute's
 * id.
 */
package com.app.bitztvmedia;

import static org.junit.Assert.assertEquals;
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
    public void idsAreUniqueAndInTheirTypesRange() throws Exception {
        // Keys are 16-bit ranges and values are the first field seen in each. If put returns
        // non-null, a second class has landed in a range that is already taken.
        Map<Integer, String> typeOfRange = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            // The range comes from the class's first field. For example, id 0x7f0b0012 gives range
            // 0x7f0b, whose high byte is checked against 0x7f.
            Integer range = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue("repeated id " + name, ids.add(id));
                if (range == null) {
                    range = id >>> 16;
                    assertEquals("package of " + name, 0x7f, range >>> 8);
                    assertNull("range shared by " + name, typeOfRange.put(range, name));
                }
                assertEquals("range of " + name, (int) range, id >>> 16);
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttributes() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                int[] attrs = (int[]) field.get(null);
                // Strict ordering also rules out a repeated id within one array.
                for (int i = 1; i < attrs.length; i++) {
                    assertTrue("order of " + field.getName(), attrs[i - 1] < attrs[i]);
                }
                arrays.put(field.getName(), attrs);
            }
        }
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // The name splits at its first underscore, so RoundedImageView_border_color gives the
            // array RoundedImageView and the attribute border_color.
            int split = name.indexOf('_');
            int[] attrs = arrays.get(name.substring(0, split));
            int index = field.getInt(null);
            assertTrue("index of " + name, attrs != null && index >= 0 && index < attrs.length);
            Field attr = fieldOrNull(R.attr.class, name.substring(split + 1));
            // Attributes not declared in R.attr skip only the value check; the bounds check above
            // still applies.
            if (attr != null) {
                assertEquals(name, attr.getInt(null), attrs[index]);
            }
        }
    }

    private static Field fieldOrNull(Class<?> type, String name) {
        try {
            return type.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
