/*
 * Declares a final class with no members, so it holds no values.
 */
package com.dalderen.hardwaretest;

public final class EmptyResourceIds
{
}
