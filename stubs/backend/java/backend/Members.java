/*
 * Part of the stub backend.
 */
package backend;

final class Members {

    static void register() {
    }
}
