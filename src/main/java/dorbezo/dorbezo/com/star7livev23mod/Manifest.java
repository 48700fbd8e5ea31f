/*
 * Constant holding the fully qualified C2D_MESSAGE permission name for this package.
 */
package dorbezo.dorbezo.com.star7livev23mod;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "dorbezo.dorbezo.com.star7livev23mod.permission.C2D_MESSAGE";
    }
}
