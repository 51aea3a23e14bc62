/*
 * Walks the array front to back. Calling next past the end throws NoSuchElementException and
 * leaves index unchanged.
 */
package reflect

class ArrayIterator<out T>(val array: Array<out T>) : Iterator<T>
{
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T
    {
        try
        {
            return array[index++]
        }
        catch(e: ArrayIndexOutOfBoundsException)
        {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
