/*
 * Part of the stub backend.
 */
package backend;

final class Profile {

    static void register() {
    }
}
