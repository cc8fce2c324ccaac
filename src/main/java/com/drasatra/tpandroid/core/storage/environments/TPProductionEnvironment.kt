/*
 * Supplies the production environment's name and API base URL; each read of tPEnvironment builds a
 * new TPEnvironment from these constants.
 */
package com.drasatra.tpandroid.core.storage.environments

class TPProductionEnvironment {
    companion object {
        private const val ENVIRONMENT = "Production"
        private const val API_BASE_URL = "https://api.example/mobile/api/"

        val tPEnvironment: TPEnvironment
            get() = TPEnvironment(ENVIRONMENT, API_BASE_URL)

        val name: String
            get() = ENVIRONMENT
    }
}
