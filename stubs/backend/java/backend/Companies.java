/*
 * Part of the stub backend.
 */
package backend;

final class Companies {

    static void register() {
    }
}
