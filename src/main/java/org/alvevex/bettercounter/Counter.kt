/*
 * Holds one counter's name, interval index, goal, count and last change time.
 */
package org.alvevex.bettercounter

/** One counter, kept in memory; interval is the position in the intervals array. */
class Counter(var name: String = "", var interval: Int = 0, var goal: Int = 0) {
    var count = 0
    var lastChange: Long? = null
}
