// Stand-in for DatabaseError (firebase-database not served).
package ma;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** toException() */
    public b_2 b() {
        return new b_2("Firebase Database error: " + message);
    }
}
