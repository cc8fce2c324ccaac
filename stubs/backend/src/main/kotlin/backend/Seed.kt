/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt): the seed it starts with (accounts, matches, the
 * lowest app build it accepts).
 */
package backend

import com.google.gson.Gson
import java.io.File

/** What the backend starts with: accounts, matches and the lowest app build it accepts (a JSON file, or built in code). */
data class Seed(
    val accounts: List<SeedAccount> = emptyList(),
    val matches: List<Pair<String, String>> = emptyList(),
    val minimumBuild: Int = 0,
) {
    data class SeedAccount(
        val email: String,
        val password: String,
        val firstName: String = "",
        val lastName: String = "",
        val subscriptionTier: Int = 0,
        val phoneNumber: String? = null,
    )

    companion object {
        private data class SeedFile(val accounts: List<SeedAccount>?, val matches: List<List<String>>?, val minimumBuild: Int?)

        fun read(file: File): Seed {
            val f = Gson().fromJson(file.readText(), SeedFile::class.java)
            return Seed(f.accounts.orEmpty(), f.matches.orEmpty().map { it[0] to it[1] }, f.minimumBuild ?: 0)
        }
    }
}
