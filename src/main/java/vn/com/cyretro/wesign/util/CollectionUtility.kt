package vn.com.cyretro.wesign.util

/**
 * Wraps a possibly null list. Each doIf call returns the same wrapper so checks can be chained.
 */
class CollectionUtility<T> private constructor(private val items: ArrayList<T>?) {

    fun doIfEmpty(consumer: () -> Unit): CollectionUtility<T> {
        if (isNullOrEmpty(items)) {
            consumer.invoke()
        }

        return this
    }

    fun doIfPresent(consumer: (ArrayList<T>) -> Unit): CollectionUtility<T> {
        if (!isNullOrEmpty(items)) {
            // items is non-null here because isNullOrEmpty has just returned false.
            consumer.invoke(items!!)
        }
        return this
    }

    fun get(): ArrayList<T>? {
        return items
    }

    fun size(): Int {
        // A null list counts as size 0.
        return items?.size ?: 0
    }

    /**
     * The default is returned whenever the wrapped list is null or empty, not only when it is
     * null.
     */
    fun get(defaultCollections: ArrayList<T>?): ArrayList<T>? {
        return if (!isNullOrEmpty(items)) {
            items
        } else {
            defaultCollections
        }
    }

    companion object {

        fun <T> with(collection: ArrayList<T>?): CollectionUtility<T> {
            return CollectionUtility(collection)
        }

        fun <T> with(vararg collection: T): CollectionUtility<Array<out T>> {
            // arrayListOf receives the whole vararg array as one element, so the wrapper holds a
            // single-item list of Array.
            return CollectionUtility(arrayListOf(collection))
        }

        /**
         * My check nullOrEmpty collection
         *
         *
         * @param collection collection of List data
         * @param <T>        type of data
         * @return return true if collection is null or empty
         */
        fun <T> isNullOrEmpty(collection: ArrayList<T>? = null): Boolean {
            return collection == null || collection.isEmpty()
        }

        /**
         * MY check nullOrEmpty array
         *
         * @param collection array of data
         * @param <T>        type of data
         * @return return true if array is null or empty
         */
        fun <T> isNullOrEmpty(vararg collection: T): Boolean {
            return collection == null || collection.isEmpty()
        }

    }

}
