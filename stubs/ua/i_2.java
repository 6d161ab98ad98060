// Stand-in for database Validation (firebase-database not served).
package ua;

public class i_2 {
    /** validateRootPathString() */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new ma.b_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
