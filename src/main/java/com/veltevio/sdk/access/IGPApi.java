/*
 * Empty marker interface with no members to implement.
 */
package com.veltevio.sdk.access;

public interface IGPApi {
}
