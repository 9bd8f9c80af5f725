// Stand-in for Play services' task type, which c1.b_2 returns; no member of it is called.
package F1;

public abstract class j_2 {
}
