/*
 * Reads, writes and appends whole text files through java.nio streams in a chosen charset, UTF-8
 * by default; each function opens one stream and closes it with use, even when reading or writing
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlin.io.path.ExperimentalPathApi

@SinceKotlin(version = "1.5")
@WasExperimental(ExperimentalPathApi::class)
fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8) {
      // APPEND alone does not create the file, so appending to a missing file throws.
      OutputStreamWriter(java.nio.file.Files.newOutputStream(this, StandardOpenOption.APPEND), charset).use({ it.append(text) })
   }

@SinceKotlin(version = "1.5")
@WasExperimental(ExperimentalPathApi::class)
fun Path.readText(charset: Charset = Charsets.UTF_8): String = InputStreamReader(java.nio.file.Files.newInputStream(this), charset).use({ it.readText() })

@SinceKotlin(version = "1.5")
@WasExperimental(ExperimentalPathApi::class)
fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
      // With no options, the stream creates the file or truncates an existing one.
      OutputStreamWriter(java.nio.file.Files.newOutputStream(this, *options), charset).use({ it.append(text) })
   }
