package c2;

/** The base of the future helpers in b_2. */
public abstract class c_2 {
}
