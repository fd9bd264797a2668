/*
 * Computes where a path lies relative to a base, working on normalized copies of both.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

object PathUtils {
    @JvmField
    val emptyPath: Path = Paths.get("")
    @JvmField
    val parentPath: Path = Paths.get("..")

    fun relativePath(path: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        val target = path.normalize()

        val relativePath = normalizedBase.relativize(target)

        // A base that starts with ".." segments needs the target to start with the same ones: base
        // ../a with target b throws, while ../a with ../b passes.
        for (i in 0 until Math.min(normalizedBase.nameCount, target.nameCount)) {
            if (normalizedBase.getName(i) == parentPath) {
                if (target.getName(i) != parentPath)
                    throw IllegalArgumentException("Unable to compute relative path")
            } else {
                break
            }
        }

        // An empty normalized base, unless equal to the target, returns the normalized target
        // itself; otherwise a trailing separator is dropped from the relativized result.
        return if (target == normalizedBase || normalizedBase != emptyPath) {
            val pathString = relativePath.toString()
            val separator = relativePath.fileSystem.separator

            if (pathString.endsWith(separator)) {
                relativePath.fileSystem.getPath(pathString.dropLast(relativePath.fileSystem.separator.length))
            } else {
                relativePath
            }
        } else target

    }
}
