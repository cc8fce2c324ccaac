/*
 * Aliases Kermit's Logger, avoiding a name clash with this package's Logger.
 */
package com.drasatra.mobile.core.logger

public typealias KermitLogger = co.touchlab.kermit.Logger
