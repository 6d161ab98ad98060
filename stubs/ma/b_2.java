// Stand-in for DatabaseException (firebase-database not served).
package ma;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
