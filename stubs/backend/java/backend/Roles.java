/*
 * Part of the stub backend.
 */
package backend;

final class Roles {

    static void register() {
    }
}
