/*
 * Declares an empty class with no fields or methods.
 */
package dorbezo.dorbezo.com.star7livev23mod.utils;

public class ErrorUtils {
}
