/*
 * Empty final class that declares no fields, methods or other members.
 */
package com.drasatra.tpandroid.application;

public final class TPApplication_ComponentTreeDeps {
}
