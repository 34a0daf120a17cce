/*
 * Part of the stub backend.
 */
package backend;

final class Nearby {

    static void register() {
    }
}
