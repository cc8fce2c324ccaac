/*
 * Supplies the QA environment's name and API base URL; each read of tPEnvironment builds a new
 * TPEnvironment from these constants.
 */
package com.drasatra.tpandroid.core.storage.environments

class TPQAEnvironment {
    companion object {
        private const val ENVIRONMENT = "QA"
        private const val API_BASE_URL = "https://mobile-qa.example/api/"

        val tPEnvironment: TPEnvironment
            get() = TPEnvironment(ENVIRONMENT, API_BASE_URL)

        val name: String
            get() = ENVIRONMENT
    }
}
