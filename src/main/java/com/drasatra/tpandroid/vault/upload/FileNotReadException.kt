package com.drasatra.tpandroid.vault.upload

/**
 * Thrown when a File cannot be read
 *
 * the cause should be the original throwable that was thrown when trying to use the file URI
 */
class FileNotReadException(cause: Throwable): Throwable(cause)
