package c1;

import F1.j_2;

/**
 * Implementations return a j_2 from a(), which takes no arguments.
 */
public interface b_2 {

    j_2 a();
}
