package c2;

/** Told how a future completed: a with its value, b with the cause of its failure. */
public interface a_2 {

    void a(Object value);

    void b(Throwable cause);
}
