/*
 * Holds a permission name as a compile-time string constant inside nested holder classes.
 */
package com.Norlalio.SeedOfDesert;

public final class Manifest {
    public static final class permission {
        /**
         * Code that reads this constant gets the literal copied in when compiled.
         */
        public static final String C2D_MESSAGE = "com.Norlalio.SeedOfDesert.permission.C2D_MESSAGE";
    }
}
