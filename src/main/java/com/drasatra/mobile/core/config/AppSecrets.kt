/*
 * The build's secret keys (none is read through it yet).
 */
package com.drasatra.mobile.core.config

interface AppSecrets
