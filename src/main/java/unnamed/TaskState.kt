/*
 * Enum of four task states; declaration order gives ordinals 0 through 3.
 */
package unnamed

enum class TaskState {
    Ready,
    NotReady,
    Done,
    Failed
}
