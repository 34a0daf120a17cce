/*
 * Part of the stub backend.
 */
package backend;

final class Accounts {

    static void register() {
    }
}
