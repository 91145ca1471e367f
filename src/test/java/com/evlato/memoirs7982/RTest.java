/*
 * Reads every field of every class nested in R as a static int and checks that each top byte is
 * 0x7f, that ids within one class share their upper 16 bits while no two classes share them, and
 * that no id repeats.
 */
package com.evlato.memoirs7982;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreWellFormed() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (type == null) {
                    // The first field seen fixes the class's upper 16 bits, so 0x7f020003 >>> 16
                    // gives 0x7f02.
                    type = id >>> 16;
                    assertTrue(name + " type shared with another class", types.add(type));
                }
                assertEquals(name + " type", (int) type, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
