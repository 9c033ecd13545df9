/*
 * An empty final class that declares no fields or methods and holds no state.
 */
package com.dalderen.resources;

public final class ResourceStub {
}
