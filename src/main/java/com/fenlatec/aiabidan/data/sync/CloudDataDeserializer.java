/*
 * A final class with no members, so it holds no state.
 */
package com.fenlatec.aiabidan.data.sync;

public final class CloudDataDeserializer {
}
