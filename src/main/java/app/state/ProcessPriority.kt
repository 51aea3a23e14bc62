/*
 * Three priority levels; DefaultPriorityStore starts from NONE.
 */
package app.state

enum class ProcessPriority {
    NONE,
    BACKGROUND,
    FOREGROUND
}
