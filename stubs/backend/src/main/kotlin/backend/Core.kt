/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt); it serves the health probe and the app version
 * gate.
 */
package backend

/** The health probe and the app version gate. */
object Core : Feature {
    override fun register(backend: Backend) {
        backend.route("HEAD", "healthprobe", auth = false) { Reply.status(200) }
        backend.route("GET", "healthprobe", auth = false) { Reply.text("ok") }

        // the version gate: builds below the lowest accepted build are invalid
        backend.route("GET", "AppVersion/GetIsVersionValid", auth = false) { req ->
            val build = req.query("Build")?.toIntOrNull() ?: 0
            Reply.json(mapOf("success" to true, "errorCode" to 0, "errorString" to "", "valid" to (build >= req.backend.store.minimumBuild)))
        }
    }
}
