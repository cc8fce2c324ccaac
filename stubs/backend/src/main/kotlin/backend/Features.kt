/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt): the list of the parts of the API it serves.
 */
package backend

/** Every part of the API the backend serves (one entry per part). */
val FEATURES: List<Feature> = listOf(
    Core,
    Login,
    Shell,
    Messaging,
    Payments,
    Calling,
    Journal,
    Vault,
    InfoLibrary,
    Calendar,
    Settings,
    Records,
)
