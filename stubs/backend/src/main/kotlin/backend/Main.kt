/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt): the command that runs it on its own.
 */
package backend

import java.io.File

/** Runs the backend on 127.0.0.1: `backend.MainKt [port] [seed.json]`; prints its legacy and unified base URLs. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 0
    val seed = args.getOrNull(1)?.let { Seed.read(File(it)) } ?: Seed()
    val backend = Backend(seed).start(port)
    println("backend legacy ${backend.legacyUrl} unified ${backend.unifiedUrl}")
    Thread.currentThread().join()
}
