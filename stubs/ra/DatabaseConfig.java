// Stand-in for the database config (firebase-database not served): holds the run loop.
package ra;

public class DatabaseConfig {
    public final ua.b_2 e = new ua.b_2();
}
