/*
 * A singly linked stack: each Node points to the one below through next, and a null head means it
 * holds nothing.
 */
package filestack

/** The folders a picker went into, the newest at [head], to go back out of them. */
class FileStack {
    var head: Node? = null

    class Node(val record: Record, val next: Node?)

    /** A folder's [path], its rows and how far they were scrolled. */
    class Record(val path: String?, val models: List<Any?>?, val scrollOffset: Int)
}
