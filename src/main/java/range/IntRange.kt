/*
 * A closed range with step 1 whose empty instances all compare equal and hash to -1, so 5..2
 * equals EMPTY (1..0); the non-empty range 2..5 hashes to 31*2+5 = 67.
 */
package range

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    public override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    public override fun isEmpty(): Boolean = first > last

    public override fun toString(): String = "$first..$last"

    companion object {
                public val EMPTY: IntRange = IntRange(1, 0)
    }
}
