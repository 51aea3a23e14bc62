/*
 * Holds two mutable fields with value equality. It declares no constructor, so both fields start
 * null.
 */
package util.pool;

import java.util.Objects;

public class Pair<F, S>  {
    /** First member of this <code>Pair</code>. */
    public F first;
    /** Second member of this <code>Pair</code>. */
    public S second;

    public boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;
        Pair p = (Pair) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    public int hashCode() {
        int hashFirst = (first != null) ? first.hashCode() : 0;
        int hashSecond = (second != null) ? second.hashCode() : 0;

        // XOR of the two hashes, with null counted as 0. Swapping first and second gives the same
        // hash, and a pair with equal members hashes to 0.
        return (hashFirst) ^ hashSecond;
    }

    public String toString()
    {
        return "Pair{" + first + " " + second + "}";
    }

}
