package com.drasatra.tpandroid.vault.upload

/**
 * Represents errors that can occur when uploading files
 */
enum class VaultUploadErrorState {
    /**
     * The provided file was not found at the given URI.
     */
    FILE_NOT_FOUND,

    /**
     * An exception occurred when trying to open the provided file.
     */
    FILE_NOT_READ,

    /**
     * The file should be able to be read but it cannot be uploaded.
     */
    FILE_NOT_UPLOADED
}
